package com.dratetro.dms.utils;

/**
 * ConnectionInfoEnum class holds the ConstConnectionInfo enumeration constants
 */
public class ConnectionInfoEnum
{
	/**
	 * Broker enumeration
	 */
	public static final int BROKER = 2;
	
	/**
	 * Token enumeration 
	 */
	public static final int TOKEN = BROKER + 1;
}
