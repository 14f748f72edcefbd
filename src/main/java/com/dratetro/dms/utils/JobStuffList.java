package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * <p>
 * Vector of {@link JobStuff} objects.
 */
public class JobStuffList extends DMSList implements Serializable
{

    /**
     * Constructor: noop
     */
    public JobStuffList()
    {
        super();
    }


    /**
     * Constructor
     *
     * @param list Vector from which contents are copied in this JobStuffList.
     */
    public JobStuffList(Vector<JobStuff> list)
    {
        // The given vector is copied, so adding to or removing from the caller's vector afterwards
        // does not change this list.
        this.setList(new Vector<JobStuff>(list));
    }
    
    /**
     * Only JobStuff instances count as valid entries for this list.
     */
    protected boolean isValidObject(Object obj) {
    	return (obj instanceof JobStuff);
    }

    /**
     * Inserts the specified element as the last element of the vector.
     *
     * @see com.dratetro.dms.utils.DMSList
     * @param obj The JobStuff to be added.
     */
    public void addElement(JobStuff obj)
    {
        super.addElement(obj);
    }


    /**
     * Extracts the element at the specified position in the vector.
     *
     * @param index The index of the element to be returned.
     * @return The element at the specified position in the vector.
     */
    public JobStuff elementAt(int index)
    {
        // The cast assumes the list holds only JobStuff, which isValidObject is there to uphold.
        return (JobStuff) super.getElementAt(index);
    }

}
