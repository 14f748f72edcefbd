package com.dratetro.dms.utils;

import java.io.Serializable;

/*******************************************************************************************
	SimpleXML is a class for dealing with XML as a string that makes no assumptions about
	the format.
	
	It is a simple, utility means to get and set XML through strings.
 *******************************************************************************************/


public class SimpleXML implements Serializable
{
	public SimpleXML() {
		iXML = "";
	}
	
	
	/**
	 * A null xml makes getValue throw on the first indexOf.
	 */
	public SimpleXML(String xml) {
		iXML = xml;
	}
	
	
	// return the value of the tag as string, if the tag is valid and present, else return null
	public String getValue(String tag) {
		String result = null;
		String startTag = "<" + tag + ">";
		String endTag = "</" + tag + ">";
		
		int startLoc = iXML.indexOf(startTag);
		if (startLoc != -1) {
			startLoc += startTag.length();
			int endLoc = iXML.indexOf(endTag, startLoc);
			if (endLoc != -1)
				result = iXML.substring(startLoc, endLoc);
		}
		
		return result;
	}
	
	
	// add value and tag to xml, make no assumptions about format or if there is already a tag with that name
	public void addValue(String tag, String value) { 
		StringBuffer b = new StringBuffer(iXML);
		b.append("<").append(tag).append(">").append(value).append("</").append(tag).append(">");
		iXML = b.toString();
	}
	
	
	public String getXML() {
		return iXML;
	}
	
	
	private String iXML;
}
