package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NotifyInfoTest
{
	/**
	 * The address's scheme decides the type; a plain address keeps its stored type only
	 * when it passes the check for that type.
	 */
	@Test
	public void typeFollowsAddress()
	{
		NotifyInfo n = new NotifyInfo();
		n.setEMail("mailto:ops@example.com");
		assertEquals(NotifyInfo.EMAIL, n.getType());
		// Without a scheme the type stays EMAIL, because the address passes the e-mail check.
		n.setEMail("ops@example.com");
		assertEquals(NotifyInfo.EMAIL, n.getType());
		// A plain address that fails the check resets the type to NONE.
		n.setEMail("ops at example");
		assertEquals(NotifyInfo.NONE, n.getType());
		// The dms scheme makes the type POPUP.
		n.setEMail("dms://render1:5603");
		assertEquals(NotifyInfo.POPUP, n.getType());
	}
}
