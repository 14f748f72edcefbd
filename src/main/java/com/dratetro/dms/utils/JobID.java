package com.dratetro.dms.utils;

import java.io.Serializable;

/**
  * JobID is a class that describes the qualities
  * of a job identifier
  *
  */

public class JobID implements Serializable
{
	// Stored attributes
	public String	iID;
	
	// Base this job ID on the current time
	private static long	iLastID = 0;
	/**
	 * Locks on JobID.class because iLastID is static; the instance lock alone would not serialize
	 * different objects. Three calls in millisecond 1000 give 1000, 1001, 1002, so ids may run
	 * ahead of the clock.
	 */
	private synchronized long getIDGuts()
	{
		synchronized (JobID.class)
		{
			long potentialID = System.currentTimeMillis();
			if (potentialID <= iLastID)
				// We got called again before system clock ticked, so we'll get
				// a little ahead of system time to ensure our id's are unique
				// and in ascending order.
				potentialID = iLastID + 1;
			iLastID = potentialID;
			return potentialID;
		}
	}

	/**
	  * Constructor
	  */
	public JobID()
	{
		iID = Long.toString(getIDGuts());
	}

	public JobID(String _id)
	{
		iID = _id;
	}

	public String toString()
	{	return iID; }

	public void copy(JobID _copyFrom)
	{
		if (_copyFrom == null)
			iID = null;
		else
			iID = _copyFrom.iID;
	}
	
	/**
	 * String comparison: "999" sorts after "1000".
	 */
	public int compareTo(JobID _compareWith)
	{	return iID.compareTo(_compareWith.iID); }

	/**
	 * A leading 'B' or 'b' marks a batch, so ids made by the no-argument constructor never are. An
	 * empty id makes charAt throw.
	 */
	public boolean isBatch()
	{
		boolean result = false;

		if (iID != null)
		{
			char c = iID.charAt(0);

			if ((c == 'B') || (c == 'b'))
				result = true;
		}

		return result;
	}
}
