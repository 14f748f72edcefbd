/*
 * Starts the security check with no dongle, then polls the system properties every 50 ms, for
 * about five seconds at most, until twelve keys starting with com.dratetro.dms.dongle. appear.
 * Each key's value is asserted to be "false".
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

public class RegularSecurityCheckTest
{
	/**
	 * With no dongle the check publishes every dongle flag as "false".
	 */
	@Test
	public void withoutDongleEveryFlagIsFalse() throws InterruptedException
	{
		RegularSecurityCheck.start(null);
		int flags = 0;
		for (int i = 0; i < 100 && flags < 12; i++)
		{
			Thread.sleep(50);
			flags = 0;
			Properties prop = System.getProperties();
			for (String key : prop.stringPropertyNames())
			{
				if (key.startsWith("com.dratetro.dms.dongle."))
				{
					assertEquals(key, "false", prop.getProperty(key));
					flags++;
				}
			}
		}
		assertEquals(12, flags);
	}
}
