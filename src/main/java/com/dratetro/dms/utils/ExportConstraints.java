/*
 * Keeps key/value pairs as "key|value" strings inside a ParameterConstraints switched to EXPORT,
 * and parses each entry back through ExportConstraint. Lookup, update and removal scan the entries
 * in order and act on the first one whose text starts with the key plus the separator. They return
 * KEY_NOT_EXTANT when none matches.
 */
package com.dratetro.dms.utils;

/**
  * ExportConstraints are a way of representing a set of
  * name/value pairs.
  *
  */

public class ExportConstraints
{
	public static final int KEY_NOT_EXTANT = -1;

	private ParameterConstraints	iPC;

	public ExportConstraints(ParameterConstraints _PC)
	{
		iPC = _PC;
		iPC.setType(ParameterConstraints.EXPORT);
	}

	public ParameterConstraints getConstraints()
	{	return iPC; }

	public boolean addKey(String _key, int _maxValue)
	{
		boolean success = false;

		// A key is added only when it is absent; an existing value is kept and false is returned.
		int currentValue = getValueForKey(_key);

		if (currentValue == KEY_NOT_EXTANT)
		{
			ExportConstraint ec = new ExportConstraint(_key, _maxValue);
			iPC.appendValue(ec.toString());
			success = true;
		}
		
		return success;
	}

	public boolean MeetsConstraints(String _value, ParameterType _type)
	{
		// No check is made here: every value passes.
		boolean result = true;

		return result;
	}

	public int size()
	{	return iPC.numValues(); }

	public ExportConstraint getConstraintAt(int _index)
	{
		ExportConstraint result = null;

		if ((_index >= 0) && (_index < iPC.numValues()))
		{
			String resultAsString = iPC.getValue(_index);
			result = new ExportConstraint(resultAsString);
		}

		return result;
	}

	public int getValueForKey(String _key)
	{
		int result = KEY_NOT_EXTANT;

		// Matching on the key plus "|" keeps key "ab" from matching the entry "abc|5".
		String keyPlus = _key + ExportConstraint.SEPARATOR;
		for (int i=0; i<iPC.numValues(); i++)
		{
			String ecString = iPC.getValue(i);

			if (ecString.startsWith(keyPlus))
			{
				ExportConstraint ec = new ExportConstraint(ecString);

				result = ec.getValue();
				break;
			}
		}
		return result;
	}

	public int setValueForKey(String _key, int _newValue)
	{
		int result = KEY_NOT_EXTANT;

		String keyPlus = _key + ExportConstraint.SEPARATOR;
		for (int i=0; i<iPC.numValues(); i++)
		{
			String ecString = iPC.getValue(i);

			if (ecString.startsWith(keyPlus))
			{
				ExportConstraint ec = new ExportConstraint(ecString);

				// Returns the old value; the entry is rewritten in place at the same index.
				result = ec.getValue();

				ec = new ExportConstraint(_key, _newValue);
				iPC.setValue(i, ec.toString());
				break;
			}
		}
		return result;
	}

	public int removeKey(String _key)
	{
		int result = KEY_NOT_EXTANT;

		String keyPlus = _key + ExportConstraint.SEPARATOR;
		for (int i=0; i<iPC.numValues(); i++)
		{
			String ecString = iPC.getValue(i);

			if (ecString.startsWith(keyPlus))
			{
				ExportConstraint ec = new ExportConstraint(ecString);

				result = ec.getValue();
				// The removal is followed by break, so the loop never reads the indices that
				// shifted after it.
				iPC.removeValue(i);
				break;
			}
		}
		return result;
	}

}
