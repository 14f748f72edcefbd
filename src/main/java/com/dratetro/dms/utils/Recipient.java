/*
 * Identifies a message recipient as a type code plus a name and a service name, built through
 * factory methods that fill in only the fields each type uses, and orders recipients by type, then
 * name, then service.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * Recipient class
 * A Recipient can be a User, a Provider or a DMSBroker
 * 
 */
public class Recipient extends DMSBase implements Serializable {

	public String iRecipientName;
	public String iServiceName;
	/**
	 * Holds one of USER, PROVIDER or BROKER. The no-argument constructor leaves it at 0, which
	 * reads as USER.
	 */
	public int iType;

	public static final int USER = 0;
	public static final int PROVIDER = 1;
	public static final int BROKER = 2;
	public static final int UNKNOWN = -1;

	public Recipient() {
		// Intentionally empty
	}

	public Recipient(String recipientName, String recipientService, int type) {
		iRecipientName = recipientName;
		iServiceName = recipientService;
		iType = type;
	}
	
	public int getType() {
		return iType;
	}
	
	public String getName() {
		return iRecipientName;
	}
	
	public String getService() {
		return iServiceName;
	}

	public static Recipient createUserRecipient(String userName) {
		Recipient result = new Recipient(userName, null, USER);
		return result;
	}
	
	/**
	 * Takes the service first, but the constructor takes the name first, so the arguments are
	 * swapped here.
	 */
	public static Recipient createProviderRecipient(String serviceName, String providerName) {
		Recipient result = new Recipient(providerName, serviceName, PROVIDER);
		return result;
	}
	
	public static Recipient createBrokerRecipient() {
		Recipient result = new Recipient(null, null, BROKER);
		return result;
	}
	
	@Override
	public String toString() {
		String result;
		// Any type other than the three constants, UNKNOWN included, falls through to the default
		// text.
		switch (iType) {
		case USER:
			result = "User Recipient: " + iRecipientName;
			break;
			
		case PROVIDER:
			result = "Provider Recipient: " + iRecipientName + " (" + iServiceName + ")";
			break;
			
		case BROKER:
			result = "DMS Broker Recipient";
			break;
		default:
			result = "Unknown Recipient";
			break;
		}
		return result;
	}
	
	public int compareTo(Recipient compareWith) {
		int result = 0;
		if (this != compareWith) {
			// Type decides first. Name and service are compared only on a tie, through
			// compareNames, so null fields do not throw. Example: two providers named "enc" with
			// services null and "svc" give -1.
			result = CompareInts(iType, compareWith.iType);
			if (result == 0) { // Compare name - user name or provider name
				result = compareNames(iRecipientName, compareWith.iRecipientName);
			}
			if (result == 0) { // Compare service name
				result = compareNames(iServiceName, compareWith.iServiceName);
			}
		}
		return result;
	}

	// Null-safe string comparison; null sorts first
	private static int compareNames(String first, String second) {
		if (first == null) {
			return second == null ? 0 : -1;
		}
		if (second == null) {
			return 1;
		}
		return first.compareTo(second);
	}
	
	@Override
	public String debugFormat() {
		String result = "Recipient: ";
		switch (iType) {
		case USER:
			result += "User: " + iRecipientName;
			break;
		case PROVIDER:
			result += "Provider: " + iRecipientName + " @ Service: " + iServiceName;
			break;
		case BROKER:
			result += "Broker";
			break;
		default:
			result += "UNKNOWN!!!";
		}
		return result;
	}
}
