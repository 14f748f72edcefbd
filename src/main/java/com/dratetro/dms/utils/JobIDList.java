package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * A DMSList restricted to JobID elements through isValidObject, with add and get wrappers typed as
 * JobID.
 */
public class JobIDList extends DMSList implements Serializable
{
	public JobIDList()
	{ }

	public JobIDList(Vector<JobID> jobIDs)
	{
		// Copies the given elements into a new Vector.
		setList(new Vector<Object>(jobIDs));
	}

	protected boolean isValidObject(Object object)
	{	return (object instanceof JobID); }

	public void addElement(JobID obj)
	{	super.addElement(obj); }

	public JobID elementAt(int index)
	{
		return (JobID)getElementAt(index);
	}
}
