package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Date;

/**
 * ConnectionInfo object, used to record the Broker's knowledge of a connection
 * Mostly, this class used to contain information supplied by the Service or client
 * on login.
 */

public class ConnectionInfo extends DMSBase implements Serializable
{
	/**
	 * Type value denoting an 'unknown' connection. 
	 */
	public static final int UNKNOWN = -1;

	/**
	 * Type value denoting a provider's connection. 
	 */
	public static final int PROVIDER = UNKNOWN + 1;
	
	/**
	 * Type value denoting a user's connection. 
	 */
	public static final int USER = PROVIDER + 1;

	/**
	 * The ConnectionID for this object
	 */
	public ConnectionID iID;

    /**
     * The last time that this object saw a heartbeat from the client that this
     * connectionInfo represents
     */
    public Date iLastHeartbeat;
    
	/**
	 * The type of this connection (PROVIDER or USER)
	 */
	public SimpleInteger iType;

	/**
	 * The user name used to log this connection in
	 */
	public String iUserName;

	/**
	 * The password used to log this connection in
	 */
	public Password iPassword;

	/**
	 * The '..' separated name of the Service for this connection
	 */
	public String iService;

	/**
	 * The name of the provider for this connection
	 */
	public String iProvider;

	/**
	 * The application name for this connection
	 */
	public String iApplication;

	/**
	 * The name of the machine this connection came from
	 */
	public String iMachine;

	/**
	 * The IP address for this connection
	 */
	public String iIP;

	/**
	 * The port for this connection
	 */
	public SimpleInteger iPort;

	/**
	 * Gets the ID for this ConnectionInfo object.
	 * @return the ID
	 */
	public ConnectionID getID()
	{
		return iID;
	}

	/**
	 * Sets the ID for this ConnectionInfo object.
	 * @param aID the new value for the ID
	 */
	public void setID(ConnectionID aID)
	{
		iID = aID;
	}

	/**
	 * Gets the Date/Time of the last heartbeat received by the server for this ConnectionInfo object.
	 * 
	 * @return the heartbeat Date/Time
	 */
	public Date getLastHeartbeat()
	{
	    return iLastHeartbeat;
	}
	
    /**
     * Sets the Date/Time of the last heartbeat received by the server for this ConnectionInfo object.
     * @param aLastHeartbeat the new value for the last heartbeat Date/Time
     */
    public void setLastHeartbeat(Date aLastHeartbeat)
    {
        iLastHeartbeat = aLastHeartbeat;
    }
    
	/**
	 * Gets the type for this ConnectionInfo object.
	 * @return the type
	 */
	public int getType()
	{
		// A connection with no type set reports UNKNOWN.
		int type = UNKNOWN;
		
		if (iType != null)
			type = iType.intValue();
			
		return type;
	}
	
	/**
	 * Sets the type for this ConnectionInfo object.
	 * @param aType the new value for the type
	 */
	public void setType(int aType)
	{
		iType = new SimpleInteger(aType);
	}
	
	/**
	 * Gets the User Name for this ConnectionInfo object.
	 * @return the User Name
	 */
	public String getUserName()
	{
		return iUserName;
	}

	/**
	 * Sets the User Name for this ConnectionInfo object.
	 * @param aUserName the new value for the User Name
	 */
	public void setUserName(String aUserName)
	{
		iUserName = aUserName;
	}

	/**
	 * Gets the Password for this ConnectionInfo object.
	 * @return the Password
	 */
	public Password getPassword()
	{
		return iPassword;
	}

	/**
	 * Sets the Password for this ConnectionInfo object.
	 * @param aPassword the new value for the Password
	 */
	public void setPassword(Password aPassword)
	{
		iPassword = aPassword;
	}

	/**
	 * Gets the Service 'path' for this ConnectionInfo object.
	 * @return the Service 'path'
	 */
	public String getService()
	{
		return iService;
	}

	/**
	 * Sets the Service 'path' for this ConnectionInfo object.
	 * @param aService the new value for the Service 'path'
	 */
	public void setService(String aService)
	{
		iService = aService;
	}

	/**
	 * Gets the Provider name for this ConnectionInfo object.
	 * @return the name of the Provider
	 */
	public String getProvider()
	{
		return iProvider;
	}

	/**
	 * Sets the provider name for this ConnectionInfo object.
	 * @param aProvider the new value for the provider name
	 */
	public void setProvider(String aProvider)
	{
		iProvider = aProvider;
	}

	/**
	 * Gets the Application name for this ConnectionInfo object.
	 * @return the name of the Application
	 */
	public String getApplication()
	{
		return iApplication;
	}

	/**
	 * Sets the application name for this ConnectionInfo object.
	 * @param anApplication the new value for the application name
	 */
	public void setApplication(String anApplication)
	{
		iApplication = anApplication;
	}

	/**
	 * Gets the Machine name for this ConnectionInfo object.
	 * @return the name of the Machine
	 */
	public String getMachine()
	{
		return iMachine;
	}

	/**
	 * Sets the machine name for this ConnectionInfo object.
	 * @param aMachine the new value for the machine name
	 */
	public void setMachine(String aMachine)
	{
		iMachine = aMachine;
	}

	/**
	 * Gets the Machine IP address for this ConnectionInfo object.
	 * @return the IP address of the machine
	 */
	public String getMachineIP()
	{
		return iIP;
	}

	/**
	 * Sets the machine IP address for this ConnectionInfo object.
	 * @param aMachineIP the new value for the machine IP address
	 */
	public void setMachineIP(String aMachineIP)
	{
		iIP = aMachineIP;
	}

	/**
	 * Gets the machine port for this ConnectionInfo object.
	 * @return the machine port, or -1 if not set
	 */
	public int getMachinePort()
	{
		// -1 marks a port that is not set; setMachinePort(-1) clears the port in the same way.
		int result = -1;
		
		if (iPort != null)
			result = iPort.intValue();
		
		return result;
	}

	/**
	 * Sets the machine port for this ConnectionInfo object.
	 * @param aPort the new value for the machine port; -1 clears it
	 */
	public void setMachinePort(int aPort)
	{
		if(aPort == -1)
			iPort = null;
		else
			iPort = new SimpleInteger(aPort);
	}

	/**
	 * override compareTo so that we can sort the elements of a list of this class.
	 * @param compareWith the reference to the instance of this class that this instance is to be compared with.
	 * @return 0 if the objects are semantically equal, -1 if this object is 'less than' the reference object or 
	 * 1 if this object is 'greater than' the reference object.
	 */
	public int compareTo(DMSBase compareWith)
	{
		// Attributes that are null in the reference object are not compared; a null attribute
		// in this object sorts less than a non-null attribute in the reference object

		int matches = 0;
		if (compareWith instanceof ConnectionInfo)
		{
			ConnectionInfo compareWithConnectionInfo = (ConnectionInfo)compareWith;
			
			// Comparing an object with itself gives 0 straight away, even if its fields are null.
			if (this != compareWithConnectionInfo)
			{
				// Fields are compared in a fixed order, and the first non-zero result decides. A
				// null field in the other object is skipped, so an object with only some fields
				// set works as a pattern.
				if (matches == 0 && compareWithConnectionInfo.iID != null)
				{
					if (iID == null)
					{
						matches = -1;
					}
					else
					{
						matches = iID.compareTo(compareWithConnectionInfo.iID);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iType != null)
				{
					if (iType == null)
					{
						matches = -1;
					}
					else
					{
						matches = iType.compareTo(compareWithConnectionInfo.iType);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iLastHeartbeat != null)
				{
				    if (iLastHeartbeat == null)
					{
						matches = -1;
					}
					else
					{
				   		// Heartbeats less than one second apart count as equal; see CompareDates.
				   		matches = CompareDates(iLastHeartbeat, compareWithConnectionInfo.iLastHeartbeat);
					}	
				}
				if (matches == 0 && compareWithConnectionInfo.iUserName != null)
				{
					if (iUserName == null)
					{
						matches = -1;
					}
					else
					{
						matches = iUserName.compareTo(compareWithConnectionInfo.iUserName);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iPassword != null)
				{
					if (iPassword == null)
					{
						matches = -1;
					}
					else
					{
						// The password is part of the ordering, so two connections that differ
						// only in password do not compare equal.
						matches = iPassword.compareTo(compareWithConnectionInfo.iPassword);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iService != null)
				{
					if (iService == null)
					{
						matches = -1;
					}
					else
					{
						matches = iService.compareTo(compareWithConnectionInfo.iService);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iProvider != null)
				{
					if (iProvider == null)
					{
						matches = -1;
					}
					else
					{
						matches = iProvider.compareTo(compareWithConnectionInfo.iProvider);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iApplication != null)
				{
					if (iApplication == null)
					{
						matches = -1;
					}
					else
					{
						matches = iApplication.compareTo(compareWithConnectionInfo.iApplication);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iMachine != null)
				{
					if (iMachine == null)
					{
						matches = -1;
					}
					else
					{
						matches = iMachine.compareTo(compareWithConnectionInfo.iMachine);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iIP != null)
				{
					if (iIP == null)
					{
						matches = -1;
					}
					else
					{
						matches = iIP.compareTo(compareWithConnectionInfo.iIP);
					}
				}
				if (matches == 0 && compareWithConnectionInfo.iPort != null)
				{
					if (iPort == null)
					{
						matches = -1;
					}
					else
					{
						matches = iPort.compareTo(compareWithConnectionInfo.iPort);
					}
				}
			}
		}
		else
		{
			matches = -1;
		}

		return matches;
	}

	/**
	 * update this object from an object that is semantically equal
	 * @param updateFrom the object to update this object from
	 */
	public void update(DMSBase updateFrom)
	{
		if (updateFrom instanceof ConnectionInfo)
		{
			// update does not change iID, iType or iService; only copy changes those fields.
			super.update(updateFrom);
			
			ConnectionInfo updateFromConnectionInfo = (ConnectionInfo)updateFrom;
			if (updateFromConnectionInfo.iUserName != null)
			{
				iUserName = updateFromConnectionInfo.iUserName;
			}
			if (updateFromConnectionInfo.iPassword != null)
			{
				iPassword = updateFromConnectionInfo.iPassword;
			}
			if (updateFromConnectionInfo.iProvider != null)
			{
				iProvider = updateFromConnectionInfo.iProvider;
			}
			if (updateFromConnectionInfo.iApplication != null)
			{
				iApplication = updateFromConnectionInfo.iApplication;
			}
			if (updateFromConnectionInfo.iMachine != null)
			{
				iMachine = updateFromConnectionInfo.iMachine;
			}
			if (updateFromConnectionInfo.iIP != null)
			{
				iIP = updateFromConnectionInfo.iIP;
			}
			if (updateFromConnectionInfo.iPort != null)
			{
				iPort = updateFromConnectionInfo.iPort;
			}
			if (updateFromConnectionInfo.iLastHeartbeat != null)
			{
			    // The heartbeat Date is copied here, but copy shares the same Date object with the
			    // source.
			    iLastHeartbeat = new Date(updateFromConnectionInfo.iLastHeartbeat.getTime());
			}
		}	
	}

	/**
	 * copy the fields of this object from another of the same class 
	 * @param copyFrom the object to copy all of the values from
	 */
	public void copy(DMSBase copyFrom)
	{
		if (copyFrom instanceof ConnectionInfo)
		{
			super.copy(copyFrom);
			ConnectionInfo copyFromConnectionInfo = (ConnectionInfo)copyFrom;
			iID = copyFromConnectionInfo.iID;
			iType = copyFromConnectionInfo.iType;
			iUserName = copyFromConnectionInfo.iUserName;
			iService = copyFromConnectionInfo.iService;
			iPassword = copyFromConnectionInfo.iPassword;
			iProvider = copyFromConnectionInfo.iProvider;
			iApplication = copyFromConnectionInfo.iApplication;
			iMachine = copyFromConnectionInfo.iMachine;
			iIP = copyFromConnectionInfo.iIP;
			iPort = copyFromConnectionInfo.iPort;
			iLastHeartbeat = copyFromConnectionInfo.iLastHeartbeat;
		}
	}

	/**
	 * format the contents of this object to display it to a log file
	 * @return a println formatted string containing all of the fields of this object
	 */
	public String debugFormat()
	{
		String result = "";
		
		result += "ConnectionInfo object:\r\n";
		result += "iType: ";
		switch (getType())
		{
			// A connection with no type set, or any type other than 0 and 1, prints as question
			// marks.
			case ConnectionInfo.PROVIDER:
				result += "PROVIDER";
				break;
			case ConnectionInfo.USER:
				result += "USER";
				break;
			default:
				result += "?????????";
				break;
		}
		result += "\r\n";
		result += "iService: " + iService + "\r\n";
		result += "iProvider: " + iProvider + "\r\n";
		result += "iApplication: " + iApplication + "\r\n";
		result += "iMachine: " + iMachine + "\r\n";
		result += "iIP: " + iIP + "\r\n";
		result += "iPort: " + getMachinePort() + "\r\n";
		// The password is printed through its own debugFormat rather than toString.
		result += "iPassword: " + ((iPassword == null) ? "null" : iPassword.debugFormat()) + "\r\n";
		result += "iLastHeartbeat: " + ((iLastHeartbeat == null) ? "not yet set" : iLastHeartbeat.toString());

		return result;
	}
}
