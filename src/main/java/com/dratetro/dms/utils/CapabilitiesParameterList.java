package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * Describes a set of Service Capabilities in terms of the parameters required by those services to function
 */
public class CapabilitiesParameterList extends ParameterList implements Serializable
{
	/**
	 * The name of the Capability this class describes the Parameters for lookups etc 
	 */
	public String iServiceName;

	/**
	 * The name of the provider of the list of capabilities
	 */
	public String iProviderName;

	/**
	 * Constructor for this class
	 */
	public CapabilitiesParameterList()
	{
		super();
	}

	/**
	 * Constructor for this class - initialises with a copy of the provided Vector
	 * @param aList the Vector containing Parameter class elements to retain
	 */
	public CapabilitiesParameterList(Vector<Parameter> aList)
	{
		// The given Vector is copied, so later changes to the caller's Vector do not reach this
		// list; the elements themselves are shared.
		setList(new Vector(aList));
	}

	/**
	 * Gets the provider's name
	 * @return the provider's name
	 */
	public String GetProviderName()
	{
		return iProviderName;
	}
	
	/**
	 * Sets the provider's name
	 * @param aProviderName the provider's name
	 */
	public void SetProviderName(String aProviderName)
	{
		iProviderName = aProviderName;
	}

	/**
	 * Gets the name of the service
	 * @return servicename the service to which this parameter list refers
	 */
	public String GetServiceName()
	{
		return iServiceName;
	}
	
	/**
	 * Sets the name of the service
	 * @param aServiceName the service to which this parameter list refers
	 */
	public void SetServiceName(String aServiceName)
	{
		iServiceName = aServiceName;
	}

	/**
	 * Test to see whether this list of capabilties can provide the functions required by 
	 * the provided ParameterList
	 * @param aPL the ParameterList to test
	 * @return true if required and capabilities match; false otherwise
	 */
	public boolean CanProvide(ParameterList aPL)
	{
		// we can't provide anything if aPL is null,
		// nor if our list is empty, nor if the required list is empty
		
		boolean caps = false;
		
		if (aPL != null) {
			Vector thisList = list();
			// An empty list on either side gives false, so a capability list with no parameters
			// never provides anything.
			if (thisList.size() > 0 && aPL.size() > 0) {
				// every parameter in this list must be met by at least one instance
				// of the same name in the provided list that satisfies its constraints
				caps = true;
				// Every parameter held here must be matched; one unmatched parameter makes the
				// whole result false, even though the loop keeps running.
				for (int rnum = 0; rnum < thisList.size(); rnum++) {
					boolean found = false;
					Parameter thisParm = (Parameter)(thisList.elementAt(rnum));
					String thisParmName = thisParm.getName();
					ParameterConstraints thisConstraints = thisParm.getConstraints();
					int imax = aPL.CountInstances(thisParmName);
					if (imax > 0) {
						for (int inum = 0; inum < imax; inum++) {
							Parameter providedParm = aPL.GetParameter(thisParmName, inum);
							// A parameter with no constraints is never matched, so it makes the
							// list unable to provide anything.
							if (thisConstraints != null && thisConstraints.MeetsConstraints(providedParm.getValue(), providedParm.getType())) {
								found = true;
							}
						}
					}
					if (!found) {
						caps = false;
					}	
				}
			}
		}

		return caps;
	}
	
	/**
	 * override compareTo so that we can sort the elements of a list of this class.
	 * @param compareWith the reference to the instance of this class that this instance is to be compared with.
	 * @return 0 if the objects are semantically equal, -1 if this object is 'less than' the reference object or 
	 * 1 if this object is 'greater than' the reference object.
	 */
	public int compareTo(DMSBase compareWith)
	{
		int matches = 0;		
		if (compareWith instanceof CapabilitiesParameterList)
		{
			// The base class result (same class name) is taken first; the service and provider
			// names only decide the order when it is 0.
			matches = super.compareTo(compareWith);
			CapabilitiesParameterList compareWithCapabilitiesParameterList = (CapabilitiesParameterList)compareWith;
				if (this != compareWithCapabilitiesParameterList)
				{
					// A null name in the other object is skipped, so it acts as a wildcard for
					// this field.
					if (matches == 0 && compareWithCapabilitiesParameterList.iServiceName != null)
					{
					if (iServiceName == null)
						{
							matches = -1;
						}
						else
						{
							matches = iServiceName.compareTo(compareWithCapabilitiesParameterList.iServiceName);
						}
					}
					if (matches == 0 && compareWithCapabilitiesParameterList.iProviderName != null)
					{
						if (iProviderName == null)
						{
							matches = -1;
						}
						else
						{
							matches = iProviderName.compareTo(compareWithCapabilitiesParameterList.iProviderName);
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
		// Only non-null names are taken from the source, so update never clears a name that is
		// already set.
		if (updateFrom instanceof CapabilitiesParameterList)
		{
			super.update(updateFrom);
			CapabilitiesParameterList updateFromCapabilitiesParameterList = (CapabilitiesParameterList)updateFrom;

			if (updateFromCapabilitiesParameterList.iProviderName != null)
			{
				iProviderName = updateFromCapabilitiesParameterList.iProviderName;
			}
			if (updateFromCapabilitiesParameterList.iServiceName != null)
			{
				iServiceName = updateFromCapabilitiesParameterList.iServiceName;
			}
		}	
	}

	/**
	 * copy the fields of this object from another of the same class 
	 * @param copyFrom the object to copy all of the values from
	 */
	public void copy(DMSBase copyFrom)
	{
		if (copyFrom instanceof CapabilitiesParameterList)
		{
			// Unlike update, copy takes nulls too, so both names end up exactly as in the source.
			super.copy(copyFrom);
			CapabilitiesParameterList copyFromCapabilitiesParameterList = (CapabilitiesParameterList)copyFrom;
			iProviderName = copyFromCapabilitiesParameterList.iProviderName;
			iServiceName = copyFromCapabilitiesParameterList.iServiceName;
		}
	}
	
	/**
	 * format the contents of this object to display it to a log file
	 * @return a println formatted string containing all of the fields of this object
	 */
	public String debugFormat()
	{
		StringBuffer b = new StringBuffer();

		b.append("Provider Name: " + iProviderName + "\r\n");
		b.append("Service Name: " + iServiceName + "\r\n");
		b.append(super.debugFormat());

		return b.toString();
	}
}
