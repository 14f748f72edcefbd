package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Date;

/**
 * DMSBase provides a base class for the DMS data taxonomy.
 * Defines the methods that all of the DMS data elements are required to 'support'.
 *
 */
public abstract class DMSBase implements Serializable
{
	/**
	 * The constructor in protected because users of this API don't get to instantiate these!
	 */	
	protected DMSBase()
	{
	}
	
	/**
	 * Can be overridden in derived classes to format the contents of the class for display
	 * @return a String describing the object or 'Subclass should override this!'
	 */
	public String toString()
	{
		return "Subclass should override this!";
	}

	/**
	 * Tests to see if this object is semantically equal to the referenced object
	 * @param compareWith the reference to the instance of this class that this instance is to be compared with.
	 * @return true if this object compares equal to the reference object
	 */
	public boolean equals(DMSBase compareWith)
	{
		return compareTo(compareWith) == 0;
	}
	
	/**
	 * compareTo needs to be overridden in all derived classes in order to be able to sort
	 * sets of objects of a given class.
	 * @param compareWith the reference to the instance of this class that this instance is to be compared with.
	 * @return 0 if the objects are semantically equal, -1 if this object is 'less than' the reference object or 
	 * 1 if this object is 'greater than' the reference object.
	 */
	public int compareTo(DMSBase compareWith)
	{
		// This implementation only compares the base class names of the referenced object and this
		// object and returns 0 if they are the same or -1 indicating that this object sorts 
		// 'less than' the reference object.
		
		// derived class implementations should compare fields providing that the reference
		// object is of the same class
		
		int result = -1;
		// Classes are compared by name only, so the same class loaded by two different loaders
		// still compares as equal.
		if (getClass().getName().equals(compareWith.getClass().getName()))
		{
			result = 0;
		}
		
		return result;
	}
	
	/**
	 * updateIfMatches() performs two functions. Firstly compares two objects for compatibility and,
	 * secondly, if they 'match', performs an update().
	 * 
	 * @param updateMe reference of the object to test equality with
	 * @param copyFrom object to (possibly) update this object from
	 * @return returns 0 if this object matched, otherwise -1 or 1 indicating a sort order between the two
	 * @see #compareTo
	 * @see #update
	 */
	public int updateIfMatches(DMSBase updateMe, DMSBase copyFrom)
	{
		// The match is tested against updateMe, but the values come from copyFrom; the two
		// arguments can be different objects.
		int matches = compareTo(updateMe);
		if (matches == 0)
		{
			update(copyFrom);
		}
		return matches;
	}
	
	/**
	 * update this object from an object that is semantically equal
	 * @param updateFrom the object to update this object from 
	 */
	public void update(DMSBase updateFrom)
	{
		// derived classes should provide over riding implementations that test for equality of
		// the classes before attempting a type specific cast and subsequent update.
	}
	
	/**
	 * copy the fields of this object from another of the same class 
	 * @param copyFrom the object to copy all of the values from
	 */
	public void copy(DMSBase copyFrom)
	{
		// derived classes should provide over riding implementations that test for equality of
		// the classes before attempting a type specific cast and subsequent update.
	}
	
	/**
	 * Gets the sort order of the two given Integers.
	 * @return 0 if the integers are equal, -1 if the first given integer is less than the second and 1 if the first given integer is greater than the second
	 */
	protected int CompareInts(Integer anInt1, Integer anInt2)
	{
		// Throws NullPointerException if either Integer is null.
		return CompareInts(anInt1.intValue(), anInt2.intValue());
	}
	
	/**
	 * Gets the sort order of the two given ints.
	 * @return 0 if the integers are equal, -1 if the first given int is less than the second and 1 if the first given int is greater than the second
	 */
	protected static int CompareInts(int anInt1, int anInt2)
	{
		int result = 0;
		
		if (anInt1 < anInt2)
		{
			result = -1;
		}
		else if (anInt1 > anInt2)
		{
			result = 1;
		}
		return result;	
	}
	
	/**
	 * Gets the sort order of the two given Dates.
	 * The date values are considered equal if the difference is less than a second
	 * @return 0 if the dates are equal, -1 if the first given date is less than the second and 1 if the first given date is greater than the second
	 */
	protected int CompareDates(Date aDate1, Date aDate2)
	{
		// Dates within 999 ms of each other count as equal. Example: 10:00:00.000 and 10:00:00.999
		// compare as 0, while a 1000 ms gap compares as -1 or 1.
		long mSec = aDate1.getTime() - aDate2.getTime();	
		int result = 0;

		if (mSec < -999)
		{
			result = -1;
		}
		else if (mSec > 999)
		{
			result = 1;
		}
		
		return result;
	}

	/**
	 * get the contents of this object in printable string form
	 * @return a printable formatted string containing the contents of this object
	 */
	public String debugFormat()
	{
		String result = "";
		result += "DMSBase object:\r\n";
		result += " Object is of class: " + getClass().toString() + "\r\n";
		result += " Value is:: " + toString() + "\r\n";
		return result;
	}
}
