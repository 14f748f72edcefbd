package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordTest
{
	/**
	 * A password encrypts to the @002 form and decrypts back to itself, once only; its debug
	 * text never shows the clear text, and an empty password is not valid.
	 */
	@Test
	public void encryptsAndDecryptsBack()
	{
		// The second password holds characters outside ASCII, including CJK.
		for (String clear : new String[] { "s3cret!", "p\u00e4ss\u00a7w\u00f6rd \u65e5" })
		{
			Password p = new Password(clear);
			// Checked before encryption, when the object still holds clear text.
			assertFalse(p.debugFormat().contains(clear));
			assertTrue(p.isValid());
			assertTrue(p.encryptPassword());
			String stored = p.toString();
			assertTrue(stored, stored.startsWith("@002"));
			assertNotEquals(clear, stored);
			assertEquals(clear, p.getUnencryptedPassword());
			assertEquals(clear, Encrypter.getUnencryptedPassword(Encrypter.getEncryptedPassword(clear)));

			// A second encrypt reports false and leaves the stored form and its decryption as they
			// were.
			assertFalse(p.encryptPassword());
			assertEquals(stored, p.toString());
			assertEquals(clear, p.getUnencryptedPassword());
		}
		// A password built with no text is not valid.
		assertFalse(new Password().isValid());
	}
}
