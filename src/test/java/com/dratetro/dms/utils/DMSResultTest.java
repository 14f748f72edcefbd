package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DMSResultTest
{
	/**
	 * A code gives its message, an unknown code itself, and a decorated code its message
	 * with the appended text while it still equals its code.
	 */
	@Test
	public void codesGiveTheirMessages()
	{
		assertEquals("The Job ID Is Invalid", DMSResult.errUnknownJobID.GetUIString());
		assertEquals("The Job ID Is Invalid", DMSResult.errUnknownJobID.GetLclUIString());
		// A code with no known message gives the code text itself.
		assertEquals("NO_SUCH_CODE", new DMSResult("NO_SUCH_CODE").GetUIString());

		DMSResultDecorator decorated = DMSResultDecorator.getInstance(DMSResult.errUnknownJobID).append("42");
		assertEquals("The Job ID Is Invalid 42", decorated.GetUIString());
		// toString shows the code plus the appended text, where GetUIString shows the message.
		assertEquals("BAD_JOB_ID 42", decorated.toString());
		// Equality compares codes only, in both directions, and ignores appended text.
		assertTrue(decorated.equals(DMSResult.errUnknownJobID));
		assertTrue(DMSResult.errUnknownJobID.equals(decorated));
		assertTrue(decorated.equals(DMSResultDecorator.getInstance(DMSResult.errUnknownJobID)));
		// Different codes stay unequal even when one is wrapped in a decorator.
		assertFalse(DMSResult.errUnknown.equals(DMSResultDecorator.getInstance(DMSResult.errNone)));
	}
}
