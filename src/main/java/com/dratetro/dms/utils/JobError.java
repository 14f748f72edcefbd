package com.dratetro.dms.utils;

import java.io.Serializable;

/**
  * JobError is a class that describes the qualities
  * of a job error, and also holds descriptions of
  * errors that are commonly encountered
  *
  */

public class JobError implements Serializable
{
	// Stored attributes
	public String	iDescription;
	public int		iSeverity;
	
	static final public int BENIGN = 0;
	/**
	 * The sign bit, so any fatal severity is a negative int. setFatal changes only this bit and
	 * keeps the others.
	 */
	static final public int FATAL = 0x80000000;

	/**
	  * Constructor
	  */
	public JobError()
	{
		this.iDescription	= NOERROR;
		this.iSeverity		= BENIGN;
	}

	public JobError(String _description)
	{
		this.iDescription	= _description;
		this.iSeverity		= BENIGN;
	}

	public String toString()
	{	return iDescription; }

	public int getSeverity()
	{	return iSeverity; }

	public void setSeverity(int _severity)
	{	this.iSeverity = _severity; }

	public void setFatal(boolean _fatal)
	{
		if (_fatal)
			iSeverity |= FATAL;
		else
			iSeverity &= ~FATAL;
	}

	public boolean isFatal()
	{
		boolean result = false;
		if ((iSeverity & FATAL) != 0)
			result = true;
		return result;
	}

	/**
	 * Orders by description only, ignoring severity. A null description throws here.
	 */
	public int compareTo(JobError _compareWith)
	{	return iDescription.compareTo(_compareWith.iDescription); }

	/**
	 * An overload taking a description string, not an override of Object.equals.
	 */
	public boolean equals(String _description)
	{	return iDescription.equals(_description); }

	/* Commonly-encountered errors */

	// reflect "no errors seen on this component, this job"
	static final public String NOERROR = "";

	// reflect "this job was canceled by the operator"
	static final public String ABORT   = "User Abort";
}
