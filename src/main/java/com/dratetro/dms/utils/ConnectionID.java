package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * ConnectionID identifies a conection to the DMS. 
 */
public class ConnectionID implements Serializable
{
	/**
	 * The ID itself
	 */
	public String iID;
	
	/**
	 * Default constructor; sets the ID to the value of Object's toString for this object.
	 */
	public ConnectionID()
	{
		// Object's toString gives the class name and hash code, so each default ID is unique for
		// this instance.
		iID = super.toString();
	}
	
	/**
	 * Constructor; sets the ID to the given value.
	 * @param aID the value for the ID
	 */
	public ConnectionID(String aID)
	{
		iID = aID;
	}
	
	/**
	 * Gets the ID value.
	 * @return the ID value
	 */
	public String getID()
	{
		return iID;
	}

	/**
	 * Sets the ID value.
	 * @param aID the new value for the ID
	 */
	public void setID(String aID)
	{
		iID = aID;
	}
	
	/**
	 * Implementation of toString that returns the ID.
	 * @return the ID value
	 */
	public String toString()
	{
		return iID;
	}

	/**
	 * Copies the ID from the given ConnectionID.
	 */
	public void copy(ConnectionID aCopyFrom)
	{
		iID = aCopyFrom.iID;
	}
	
	/**
	 * Gets a sort order for this ConnectionID; calls the String comparator for this ID with the given ConnectionID's ID.
	 * @return 0 if equal or the lexigraphical difference
	 */
	public int compareTo(ConnectionID aCompareWith)
	{
		// Throws NullPointerException if either ID is null.
		return iID.compareTo(aCompareWith.iID);
	}
}
