package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * The JobInfoList class is used to hold a list of JobInfo objects. This allow
 * for batched information and block "atomic" transfers of this batched
 * information.
 * 
 * 
 */
public class JobInfoList extends DMSList implements Serializable {

    /*
     * Private Functions
     */

    /**
     * List checking function. Confirms first parameter is a 'JobInfo'
     * 
     * @param obj
     *            Object check
     * @return true if object is 'JobInfo'
     */
    protected boolean isValidObject(Object obj) {
        // Only JobInfo instances, including subclasses such as JobInfo2, are accepted into this
        // list.
        return obj instanceof JobInfo;
    }

    /*
     * Public Functions
     */

    /*
     * Constructors
     */

    /**
     * Constructor. Initializes the internal data type :
     * <UL>
     * <LI>use DMSList constructor for setting the internal data type to
     * JobInfo objects.
     * </UL>
     */
    public JobInfoList() {
        super();
    }

    /**
     * Constructor. Initializes the list internal data type to JobInfo objects
     * and the Vector to the passed in value.
     * 
     * @param v Vector of JobInfo objects to initialize JobInfoList
     */
    public JobInfoList(Vector<JobInfo> v) {
        // The vector is copied into a new one, so later changes to v do not alter this list; its
        // elements are still shared.
        setList(new Vector<JobInfo>(v));
    }

    /*
     * Insert Functions
     */

    /**
     * Adds a JobInfo instance to the end of the list.
     * 
     * @param obj JobInfo instance to add
     */
    public void addElement(JobInfo obj) {
        super.addElement(obj);
    }

    /*
     * Get/Remove Functions
     */
    // use DMSList elementAt, removeElementAt functions

    /**
     * Returns reference to a JobInfo instance at the passed in index.
     * 
     * @param vIdx index value for JobInfo instance
     * @return JobInfo instance at specified index
     */
    public JobInfo element(int vIdx) {
        // The cast cannot fail for elements that passed isValidObject.
        return (JobInfo) getElementAt(vIdx);
    }
};
