package com.dratetro.dms.utils;

/**
 * DMS Infrastructure exception class for dealing with bad XML passed in the DMS API.
 */
public final class BadDMSXMLException extends Exception
{
	/**
	 * The message text
	 */
	private String iMessage = "";

	/**
	 * Set if there was an underlying Java exception 
	 */
	private Exception iException = null;
	

	/**
	 * Constructor. 
	 */
	public BadDMSXMLException()
	{
		// iMessage keeps its empty default so getMessage() does not return null
		
	}

	/**
	 * Constructor that accepts a message text only. 
	 * @param aMessage the message text
	 */
	public BadDMSXMLException(String aMessage)
	{
		iMessage = aMessage;
	}

	/**
	 * Constructor that accepts an underlying Java exception. 
	 * @param aException the exception
	 */
	public BadDMSXMLException(Exception aException)
	{
		// The message is taken from the wrapped exception, so it may be null; appendMessage allows
		// for that.
		iMessage = aException.getMessage();
		iException = aException;
	}

	/**
	 * Constructor that accepts a message and an underlying Java exception. 
	 * @param aMessage the message text
	 * @param aException the exception
	 */
	public BadDMSXMLException(String aMessage, Exception aException)
	{
		iMessage = aMessage;
		iException = aException;
	}


	/**
	 * Gets the string message text of the exception
	 * @return the message text
	 */
	public String getMessage()
	{
		return iMessage;
	}

	/**
	 * Appends a message string to the message text
	 * @param aStr the message text to append
	 */
	public void appendMessage(String aStr)
	{
		// A null message is replaced rather than appended to, so the result never starts with the
		// text "null".
		if(iMessage == null)
		{
			iMessage = aStr;
		}
		else
		{
			iMessage += aStr;
		}
	}

	/**
	 * Gets the underlying Java exception (if there is one)
	 * @return the Java exception or null
	 */
	public Exception getException()
	{
		return iException;
	}
}
