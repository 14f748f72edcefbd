package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * Represents a list of Profile instances.  Only Profile objects are accepted
 * as valid elements of the list.
 *
 *
 * @see com.dratetro.dms.utils.Profile
 */
public class ProfileList extends DMSList implements Serializable
{
	/**
	 * Default (no-argument) constructor
	 *
	 * @see com/dratetro/dms/utils/DMSList#DMSList()
	 */
	public ProfileList()
	{
		super();
	}

	/**
	* Constructor that initializes the list of Profiles from a Vector of the
	* Profiles you want to set in this instance.
	*
	* @param list list of Profiles to set as this object's list
	*
	* @see com/dratetro/dms/utils/DMSList#DMSList(Vector)
	*/	
	public ProfileList(Vector<Profile> list)
	{
		super();
		// The Vector is copied, so later changes to the caller's Vector do not affect this list.
		setList(new Vector<Profile>(list));
	}

	/**
	* Method to verify whether an object is a valid Profile
	* @param obj object to match for validity
	* @return boolean true if the object can be added to the ProfileList, or
	* false if it cannot.
	*/
	protected boolean isValidObject(Object obj)
	{
		// Only Profile instances are accepted as elements.
		return (obj instanceof Profile);
	}

	/**
	* Convenience method for adding a Profile to the list
	*
	* @param obj Profile to add
	*
	* @see com.dratetro.dms.utils.DMSList#addElement(DMSBase)
	*/
	public void addElement(Profile obj)
	{
		super.addElement(obj);
	}

	/**
	* Convenience method for getting the Profile stored at a particular element
	* in the list.
	*
	* @param index element to obtain
	* @return Profile Profile stored at the requested element.
	*/
	public Profile elementAt(int index)
	{
		// The cast relies on isValidObject having kept out anything that is not a Profile.
		return (Profile)getElementAt(index);
	}
}
