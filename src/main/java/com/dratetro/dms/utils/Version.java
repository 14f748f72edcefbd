package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * A class to represent a  major/minor version number
 */
public class Version extends DMSBase implements Serializable {
	/**
	 * Both parts default to 0, so a Version built with the no-argument constructor reads "0.0
	 * (null)" until set.
	 */
	public int iMajorRev = 0;
	public int iMinorRev = 0;

    /** the internal name for the version */
    public String iInfo;

    /**
     * Default constructor for an object.
     */
    public Version() 
    {
    }

	/**
	 * Accept a major/minor pair and an infostring and setup up a version object
	 * @param majorRev major version number
	 * @param minorRev minor version number
	 * @param info human-readable identifier for this version
	 */
	public Version(int majorRev, int minorRev, String info) 
	{
		iMajorRev = majorRev;
		iMinorRev = minorRev;
		iInfo = info;
	}

    /** Set the version number
     * @param majorRev
     * @param minorRev
     */
    public void setRevision(int majorRev, int minorRev)
    {
        // Only the numbers change here; the info string keeps its old value.
        iMajorRev = majorRev;
        iMinorRev = minorRev;
    }

    /** Set the version info string
     * @param info
     */
    public void setInfo(String info)
    {
        iInfo = info;
    }

    /** Convert the version to a string
     * @return the version as a string
     */
    @Override
    public String toString()
    {
        // A null info prints as "null", e.g. 2, 5 and null give "2.5 (null)".
        String s = "" + iMajorRev + "." + iMinorRev + " (" + iInfo + ")"; 
        return( s );
    }

    /** Copy a version
     * @param copyFrom
     */
    public void copy(Version copyFrom)
    {
        // A null copyFrom throws NullPointerException; the info string reference is shared, not
        // duplicated.
        iMajorRev = copyFrom.iMajorRev;
        iMinorRev = copyFrom.iMinorRev;
        iInfo = copyFrom.iInfo;
    }
}
