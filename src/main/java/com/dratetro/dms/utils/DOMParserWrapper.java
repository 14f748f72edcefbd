package com.dratetro.dms.utils;

import org.w3c.dom.Document;

/**
 * Hides which XML parser is used, so callers depend only on getting a DOM Document from a string.
 */
public interface DOMParserWrapper
{
		/**
		Parse the given XML into a DOM document.
		@param xml The XML to attempt to parse.
		@return If the XML parses, the object model is returned.
		@throws Exception Any I/O or parsing exceptions.
	*/
	public Document parse(String xml) throws Exception;

}
