package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class implements a wrapper for a Vector of MessageID objects.
 */
public class MessageIDList extends DMSList implements Serializable
{

    /**
     * Constructor
     */
    public MessageIDList()
    {
        super();
    }


    /**
     * Constructor
     *
     * @param list Vector from which contents are copied in this MessageIDList.
     */
    public MessageIDList(Vector<MessageID> list)
    {
        // The given vector is copied, so changes made later by the caller are not seen by this
        // list.
        this.setList(new Vector<MessageID>(list));
    }
    
    /**
     * Only MessageID instances count as valid entries for this list.
     */
    protected boolean isValidObject(Object obj) {
    	return (obj instanceof MessageID);
    }

    /**
     * Inserts the specified MessageID as the last element of the MessageIDList vector.
     *
     * @see com.dratetro.dms.utils.DMSList
     * @param obj The MessageID to be added.
     */
    public void addElement(MessageID obj)
    {
        super.addElement(obj);
    }


    /**
     * Extracts the element at the specified position in the MessageIDList vector.
     *
     * @param index The index of the element to be returned.
     * @return The MessageID at the specified position in the vector.
     */
    public MessageID elementAt(int index)
    {
        // The cast assumes every entry is a MessageID, which isValidObject is there to uphold.
        return (MessageID)super.getElementAt(index);
    }

}
