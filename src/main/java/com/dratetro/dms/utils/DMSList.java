package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * A generic list base class.
 * 
 * Wraps a Vector holding the elements of the list, so that lists can take part in the
 * DMSBase operations such as copy() and debugFormat().
 */
public abstract class DMSList extends DMSBase implements Serializable
{
	/**
	 * The vector that contains all of the elements of this list
	 */
	public Vector iList = new Vector();

	/**
	 * Creates an empty list
	 */
	protected DMSList()
	{
		super();
	}

	/**
	 * Sets the vector that this list retains.
	 * Checks the elements of the list using the checkVectorType method.
	 * @param aVector Vector to be retained
	 */
	protected void setList(Vector aVector)
	{
		// A vector that fails the element type check is ignored without any error, and the old
		// list is kept.
		if (checkVectorType(aVector))
		{
			iList = aVector;
		}
	}

	/**
	 * returns true - called from the checkVectorType method for each element; derived classes
	 * override it to test that an element is of the type the list holds
	 * @param anObject the object to test for validity in derived classes
	 * @return true for the objects in the base class
	 */
	protected boolean isValidObject(Object anObject)
	{
		return true;
	}
	
	/**
	 * checks to see that the objects in a provided vector are of the same type as defined in the 
	 * derived list class.
	 * @param aVector the vector object to test
	 * @return true if the vector and the objects in the vector are valid, otherwise false
	 */
	protected boolean checkVectorType(Vector aVector)
	{
		boolean result = true;
		
		// A null or empty vector passes the check, so setList(null) leaves iList null.
		if (aVector != null && aVector.size() > 0)
		{
			for (int i = 0; i < aVector.size(); i++)
			{
				Object elementAtI = aVector.elementAt(i);
				if (!isValidObject(elementAtI))
				{
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Gets a reference to the list's vector.
	 * @return the Vector reference for all classes derived from DMSList
	 */
	protected Vector list()
	{
		return iList;
	}
	
	/**
	 * Wrapper method to add an element to the list.
	 * @param anObject the object to add to the list
	 */
	protected void addElement(Object anObject)
	{
		iList.addElement(anObject);
	}
	
	/**
	 * Wrapper method to set the element at a given location in the list.
	 * @param anObject the object to set in the list
	 * @param anIndex the index of the position to set
	 */
	public void setElementAt(Object anObject, int anIndex)
	{
		iList.setElementAt(anObject, anIndex);
	}
	
	/**
	 * Wrapper method to get the element at a given location in the list.
	 * @param anIndex the index of the position to get
	 * @return the object at the given index
	 */
	protected Object getElementAt(int anIndex)
	{
		Object result = null;

		// An index outside the list gives null rather than throwing an exception.
		if (anIndex >= 0 && anIndex < iList.size())
		{
			result = iList.elementAt(anIndex);
		}

		return result;
	}
	
	/**
	 * Wrapper method to remove the element at a given location in the list.
	 * @param anIndex the index of the position to remove
	 */
	public void remove(int anIndex)
	{
		if (anIndex >= 0 && anIndex < iList.size())
		{
			iList.removeElementAt(anIndex);
		}
	}
	
	/**
	 * Wrapper method to remove all of the elements from the list.
	 */
	public void removeAll()
	{
		// A new Vector is made here, so a vector got earlier from list() or copy() keeps its
		// elements.
		iList = new Vector();
	}
	
	/**
	 * Wrapper method to return the number of elements contained in the list.
	 * @return the number elements in the list
	 */
	public int size()
	{
		return iList.size();
	}
	
	/**
	 * copy the contents of this object from the object provided as the argument.
	 * The list gets a new vector holding the same element references as the source list.
	 * @param copyFrom object from which all of the fields are to be copied
	 */
	public void copy(DMSBase copyFrom)
	{
		if (copyFrom instanceof DMSList)
		{
			super.copy(copyFrom);
			DMSList copyFromList = (DMSList)copyFrom;
			
			// copy into a new vector so that later changes to either list's
			// vector do not affect the other
			if (copyFromList.iList == null)
			{
				iList = null;
			}
			else
			{
				iList = new Vector(copyFromList.iList.size());
				for (int i = 0; i < copyFromList.iList.size(); i++)
				{
					iList.addElement(copyFromList.iList.elementAt(i));
				}
			}
		}
	}
	
	/**
	 * Adds the elements of this list to a Vector.
	 * If the given vector aVector is null, then a new vector is created.
	 * 
	 * @param aVector The target vector.
	 * @return the target vector
	 */
	public Vector copyToVector(Vector aVector)
	{
		if (aVector == null)
		{
			aVector = new Vector(iList.size());
		}
		
		// The elements are added after anything already in aVector; the vector is not cleared
		// first.
		aVector.addAll(iList);
		return aVector;	
	}
}
