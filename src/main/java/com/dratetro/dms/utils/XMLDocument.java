package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * a raw XML document, used for messaging.
 */
class XMLDocument implements Serializable
{
  /** The XML document */
  private String theDoc;

  /**
   * A no arguments constructor.
   */
  public XMLDocument()
  {
     theDoc = null;
  }

  /**
   * A constructor to create an XML document from a String you give it.
   *
   * @param docString The raw XML String
   */
  public XMLDocument(String docString)
  {
     theDoc = docString;
  }

  /**
   * Returns the length of the string (characters) representing the
   *  XML Document
   */
  public int GetDocLengthChars()
  {
    // A null document reports zero length rather than throwing.
    if (theDoc == null)
        return 0;
    return theDoc.length();
  }

  /**
   * Returns the number of bytes of the XML document String,
   * counting each character as 2 bytes.
   */
  public int GetDocLengthBytes()
  {
    if (theDoc == null)
        return 0;
	// Counts UTF-16 code units at 2 bytes each, e.g. 10 characters give 20, not the length of any
	// encoded form.
	return 2 * theDoc.length();
  }

  /**
   * Returns the String representing the XML Document.
   */
  public String GetDocString()
  {
     return theDoc;
  }

  /**
   * Sets the String representing the XML Document.
   */
  public void SetDocString(String doc)
  {
    theDoc = doc;
  }
}
