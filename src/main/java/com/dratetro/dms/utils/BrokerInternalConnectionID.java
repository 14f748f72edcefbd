package com.dratetro.dms.utils;

/**
 * This BrokerInternalConnectionID class provides a connection ID for internal use.
 */
public class BrokerInternalConnectionID
{
	/*
	* The internal connection ID.
	*/
	public static final ConnectionID BROKER_INTERNAL_ID = new ConnectionID("BrokerInteral");	

}
