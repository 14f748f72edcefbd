/*
 * One test sets a string holding XML-special, accented and CJK characters, then checks that
 * getValue returns it unchanged while the package field iValue holds its Base64 UTF-8 form.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

public class ParameterTest
{
	/**
	 * A string value comes back as set, and is stored in Base64.
	 */
	@Test
	public void stringValueIsStoredBase64AndReadBack()
	{
		String value = "a < b & c, caf\u00e9 \u65e5\u672c";
		Parameter p = new Parameter("Title", value, ParameterType.kString);
		assertEquals(value, p.getValue());
		assertNotEquals(value, p.iValue);
		assertEquals(value, new String(Base64.getDecoder().decode(p.iValue), StandardCharsets.UTF_8));
	}
}
