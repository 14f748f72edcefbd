package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * A class for matching records against criteria.
 */	 
public class Criteria implements Serializable
{
	/**
	 * The criteria to match; "*.*" matches any record, otherwise a criteria
	 * matches when it occurs as a substring of the record
	 */
	private Vector theCriteria;

	/**
	 * The class constructor sets up the Criteria vector that contains any criteria
	 * in these cases strings that can be compared with record values for matches
	 * @param aCriteria the first criteria to retain as a String object
	 */
	public Criteria(String aCriteria)
	{
		theCriteria = new Vector(3);
		theCriteria.addElement(aCriteria);
	}

	/**
	 * This function adds a new criteria to the vector of criterias.
	 * @param aCriteria the criteria to be added as a String object
	 */
	public void AddCriteria(String aCriteria)
	{
		theCriteria.addElement(aCriteria);
	}

	/**
	 * This function retrieves the n'th criteria from the vector of criterias. 
	 * @param indx the index of the criteria to be retrieved
	 * @return a valid criteria as a String or null if indx >= vector size
	 */
	public String GetCriteria( int indx )
	{
		if (indx >= theCriteria.size())
		{
			return null;
		}
		return (String)theCriteria.elementAt(indx);
	}
		
	/**
	 *  This function returns the number of criteria in the vector of criterias.
	 *  @return the number of criteria in the vector
	 */
	public int GetNumberofCriteria()
	{
		return theCriteria.size();
	}
	
	/**
	 * This function determines if a given record matches the criteria specified in
	 * the vector of Criteria.
	 * @param recString the record value to match the criteria against
	 * @return true for a match or false for no match
	 */
	public boolean MatchRec(String recString)
	{
		boolean	innerVal = false;
			
		for (int i=0; i < theCriteria.size(); i++)
		{
			String testStr = (String)theCriteria.elementAt(i);
			innerVal = false;

			// A "*.*" criteria matches any record, even if it is not the first criteria.
			if (testStr.equals("*.*"))
				return(true);
	
			int rsl = recString.length();
			int tsl = testStr.length();
			// Every criteria must occur in the record, so one missing criteria gives false at
			// once. Example: criteria "ab" and "cd" match "xabcd" but not "xab".
			if (rsl < tsl)				// record length < test string length, impossible to be true
				return(false);
			else if (rsl != tsl)
			{
				// we need to step through the recString checking for a substring match
				for(int j=0; j<=rsl-tsl; j++)
				{
					String ss = recString.substring(j,tsl+j);
					innerVal = ss.equals(testStr);
					if (innerVal)
						break;
				}
			}
			else if (recString.equals(testStr))
			{
				// lengths must match and strings are the same
				innerVal = true;
			}
			if (!innerVal)
			{
				return(false);
			}
		}
		
		// With no criteria left to check, the record matches.
		return true;
	}
}
