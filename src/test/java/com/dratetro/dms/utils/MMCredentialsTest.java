/*
 * Checks that MMCredentials carries host, user and password through its toString form and back
 * through the string constructor. Also checks how Criteria.MatchRec treats names that contain a
 * criterion, equal it, are shorter than it, or meet the "*.*" pattern.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MMCredentialsTest
{
	/**
	 * Credentials set are read back; records match their criteria, every one
	 * of which is required.
	 */
	@Test
	public void credentialsAndCriteria()
	{
		MMCredentials c = new MMCredentials();
		assertNull(c.getMMHost());
		c.setMMHost("mm.example.com");
		c.setMMUser("alice");
		c.setMMPassword("pa<ss");
		// The "<" in the password checks that the text form keeps such characters.
		MMCredentials back = new MMCredentials(c.toString());
		assertEquals("mm.example.com", back.getMMHost());
		assertEquals("alice", back.getMMUser());
		assertEquals("pa<ss", back.getMMPassword());

		Criteria substring = new Criteria("clip");
		assertTrue(substring.MatchRec("my_clip_01.mov"));
		assertFalse(substring.MatchRec("cli"));
		assertFalse(substring.MatchRec("audio.wav"));
		Criteria exact = new Criteria("clip");
		assertTrue(exact.MatchRec("clip"));
		assertFalse(exact.MatchRec("clap"));
		assertTrue(new Criteria("*.*").MatchRec("audio.wav"));
		exact.AddCriteria("x");
		// After "x" is added, "clip" no longer matches, because every criterion must hold.
		assertFalse(exact.MatchRec("clip"));
	}
}
