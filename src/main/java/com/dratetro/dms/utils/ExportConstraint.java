package com.dratetro.dms.utils;

/**
 * Stored as "key|value", e.g. "width|3".
 */
public class ExportConstraint
{
	private String	iKey;
	private int		iValue;
	final static String	SEPARATOR = "|";

	/**
	  * Overloaded constructor.  Creates an export constraint from
	  * its key and value.
	  */
	public ExportConstraint(String _key, int _value)
	{
		iKey = _key;
		iValue = _value;
	}

	/**
	  * Overloaded constructor.  Creates an export constraint from
	  * its "key|value" string storage form.
	  */
	public ExportConstraint(String _keyAndValue)
	{
		// Splits at the first '|', so a key must not contain one. Text after it must parse as an
		// int or parseInt throws. Without a separator the value is 0.
		int sepPos = _keyAndValue.indexOf(SEPARATOR);

		if (sepPos != -1)
		{
			iKey = _keyAndValue.substring(0, sepPos);

			String valueString = _keyAndValue.substring(sepPos+1);
			if (valueString != null)
				iValue = Integer.parseInt(valueString);
			else
				iValue = 0;
		}
		else
		{
			iKey = _keyAndValue;
			iValue = 0;
		}
	}

	/**
	  * Return the key we represent.
	  */
	public String getKey()
	{	return iKey; }

	/**
	  * Return the value for the constraint we represent.
	  */
	public int getValue()
	{	return iValue; }

	public String toString()
	{	return (iKey + SEPARATOR + iValue); }
}
