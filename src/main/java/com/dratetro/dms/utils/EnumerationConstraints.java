package com.dratetro.dms.utils;

import com.dratetro.utils.TextEncodings;

import java.util.Vector;

/**
 * Keeps an enumeration's allowed values in a ParameterConstraints, which the constructor switches
 * to ENUM. Values are stored Base64-encoded through TextEncodings and decoded on read.
 * MeetsConstraints accepts a value equal to the part after the last backslash of any entry.
 */
public class EnumerationConstraints
{
	private ParameterConstraints	iPC;

	public EnumerationConstraints(ParameterConstraints _pc)
	{
		iPC = _pc;
		iPC.setType(ParameterConstraints.ENUM);
	}

	public ParameterConstraints getConstraints()
	{
		return iPC;
	}

	public int size()
	{	return iPC.numValues(); }

	public void assignFromVector(Vector _enums)
	{
		if (_enums != null)
		{
			// All-or-nothing: a single non-String element leaves the current values untouched.
			for (int i = 0; i < _enums.size(); i++)
			{
				Object o = _enums.elementAt(i);
				if (!(o instanceof String))
				{
					_enums = null;
					break;
				}
			}
			if (_enums != null)
			{
				// Removing from the last index down keeps the remaining indices valid while
				// clearing.
				for (int i = iPC.numValues()-1; i >=0; i--)
					iPC.removeValue(i);
				for (int i = 0; i < _enums.size(); i++)
					iPC.appendValue(TextEncodings.PlainToBase64((String)(_enums.elementAt(i))));
			}
		}
	}
	
	public void addEnum(String _enum)
	{
		boolean alreadyHere = false;
		
		_enum = TextEncodings.PlainToBase64(_enum);

		// Duplicates are found by comparing the encoded forms.
		for (int i=0; i<iPC.numValues(); i++)
		{
			String s = iPC.getValue(i);
			if (s.equals(_enum))
			{
				alreadyHere = true;
				break;
			}
		}

		if (!alreadyHere)
			iPC.appendValue(_enum);

	}

	public String getEnum(int _ix)
	{
		String s_enum = null;

		if ((_ix >= 0) && (_ix < iPC.numValues()))
			s_enum = iPC.getValue(_ix);

		return TextEncodings.Base64ToPlain(s_enum);
	}

	public boolean MeetsConstraints(String _value, ParameterType _type)
	{
		boolean result = false;
		if ((_value != null) && (_type != null) && (size() > 0))
		{
			if (_type.equals(ParameterType.kEnumeration))
			{
				for (int i = 0; i < size(); i++)
				{
					String s = rootValue(getEnum(i));
					if (s.equals(_value))
					{
						result = true;
						break;
					}
				}
			}
		}

		return result;
	}

	private String rootValue(String in)
	{
		String result = in;
		
		if (in != null)
		{
			// For "a\b\c" this yields "c"; text without a backslash is returned as is.
			int slashPos = in.lastIndexOf("\\");
			
			if (slashPos != -1)
				result = in.substring(slashPos+1);
		}

		return result;
	}
}
