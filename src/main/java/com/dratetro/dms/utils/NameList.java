package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * <p>
 * Extends DMSList; this object is a wrapper for a Vector of String
 * objects.
 *
 * <p>
 * See also:
 * <p>
 * {@link DMSList}
 */
public class NameList extends DMSList implements Serializable
{

    /**
     * Constructor: noop
     * <br>
     */
    public NameList()
    {
        super();
    }


    /**
     * Constructor
     * <br>
     * @param list Vector of strings from which contents are copied in this NameList.
     */
    public NameList(Vector<String> list)
    {
        this.setList(new Vector<String>(list));
    }
    
    protected boolean isValidObject(Object obj) {
    	return (obj instanceof String);
    }

    /**
     * Inserts the specified element as the last element of the vector.
     *
     * @see com.dratetro.dms.utils.DMSList
     * @param obj The String to be added.
     */
    public void addElement(String obj)
    {
        super.addElement(obj);
    }


    /**
     * Extracts the element at the specified position in the vector.
     *
     * @param index The index of the element to be returned.
     * @return The element at the specified position in the vector.
     */
    public String elementAt(int index)
    {
        return (String) super.getElementAt(index);
    }

}
