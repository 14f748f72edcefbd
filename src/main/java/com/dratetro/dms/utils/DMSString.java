/*
 * Holds one public string: Set and the two-argument constructor store it, and toString returns it
 * as is, giving null when unset.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

public class DMSString extends DMSBase implements Serializable
{
	public String string; // the string.

		// DMSString has only one tag: string.
	private final static String kStringTag = "string";
	
	
	public DMSString() { }

	public DMSString(String value, boolean set)
	{
		Set(value);
	}

	public void Set(String value)
	{
		string = value;
	}

	public String toString()
	{
		return string;
	}
}
