package com.dratetro.dms.utils;

/**
 * This class is used for the cached connection info
 */
public class ConnectionInfo2
 {
	private ConnectionInfo connectionInfo;
	private String clientIP;

	/**
	 * Default constructor
	 */
	public ConnectionInfo2()
	{
		// The default constructor makes a new ConnectionInfo so that copy() has an object to copy
		// into.
		connectionInfo = new ConnectionInfo();
		clientIP = "";
	}

	/**
	 * Constructor
	 * @param aConnectionInfo
	 * 		describes a broker connection
	 * @param aClientIP
	 * 		the client connection IP address
	 */
	public ConnectionInfo2(ConnectionInfo aConnectionInfo, String aClientIP)
	{
		connectionInfo = aConnectionInfo;
		clientIP = aClientIP;
	}
	
	/**
	 * Gets the broker connection info
	 * @return
	 * 		brocker connection info
	 */
	public ConnectionInfo getConnectionInfo()
	{
		return connectionInfo;
	}
	
	/**
	 * Gets the client connection IP address
	 * @return
	 * 		the client connection IP address
	 */
	public String getClientIP()
	{
		return clientIP;
	}
	
	/**
	 * Copies the fields of this object from another of the same class 
	 * @param aCopyFrom the object to copy all of the values from
	 */
	public void copy(ConnectionInfo2 aCopyFrom)
	{
		if (aCopyFrom instanceof ConnectionInfo2)
		{
			clientIP = aCopyFrom.clientIP;
			// The fields are copied into the ConnectionInfo held here. The source object is not
			// shared, but anything else holding that ConnectionInfo sees the change.
			connectionInfo.copy(aCopyFrom.getConnectionInfo());
		}
	}
	
	/**
	 * Gets the string representation of this object
	 * @return
	 * 		the string representation of this object
	 */
	public String toString()
	{
		// The ConnectionInfo part comes from toString, not debugFormat.
		return clientIP + " " + connectionInfo.toString();
	}
}
