package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class implements a wrapper for a Vector of MessageInfo objects.
 */
public class MessageInfoList extends DMSList implements Serializable
{

    /**
     * <p>Constructor
     * <p>Creates an empty MessageInfoList.
     */
    public MessageInfoList()
    {
        super();
    }


    /**
     * Constructor
     *
     * @param list Vector used as the contents of this MessageInfoList.
     */
    public MessageInfoList(Vector<MessageInfo> list)
    {
        // The vector given is used directly, not copied, so changes made to it outside show up in
        // this list.
        this.setList(list);
    }


    /**
     * Only MessageInfo instances count as valid entries for this list.
     */
    protected boolean isValidObject(Object obj) {
    	return (obj instanceof MessageInfo);
    }

    /**
     * Inserts the specified MessageInfo as the last element of the MessageInfoList vector.
     *
     * @see com.dratetro.dms.utils.DMSList
     * @param obj The MessageInfo to be added.
     */
    public void addElement(MessageInfo obj)
    {
        super.addElement(obj);
    }


    /**
     * Extracts the element at the specified position in the MessageInfoList vector.
     *
     * @param index The index of the element to be returned.
     * @return The MessageInfo at the specified position in the vector.
     */
    public MessageInfo elementAt(int index)
    {
        // The cast assumes every entry is a MessageInfo, which isValidObject is there to uphold.
        return (MessageInfo)getElementAt(index);
    }

}
