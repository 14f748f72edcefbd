/*
 * Wraps a public Vector of DMSString that list() creates on first use if null, so addElement and
 * element work after either constructor, even one given null.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

public class DMSStringList extends DMSBase implements Serializable
{
	public Vector<DMSString> v;
	public DMSStringList() throws BadDMSXMLException { }

	public DMSStringList(Vector<DMSString> xv) throws BadDMSXMLException
	{
		v = xv;
	}

	public Vector<DMSString> list()
	{
		if ( null == v ) v = new Vector<DMSString>();
		return v;
	}

	public void addElement( DMSString element ) { list().addElement( element ); }
	public DMSString element( int i ) throws BadDMSXMLException
	{
		return list().elementAt( i );
	}
}
