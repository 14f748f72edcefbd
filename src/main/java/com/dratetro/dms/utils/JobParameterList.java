package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * The JobParameterList class is used to hold a list of Parameters for a job.
 * This allows for "atomic" transfers of all the parameters associated with a
 * specific job.
 * 
 * 
 */
public class JobParameterList extends ParameterList implements
        Serializable {
    /*
     * Instance Data
     */

    /// Job Instance ID 
    public JobID iJobID;

    /*
     * Public Functions
     */

    /*
     * Constructor
     */

    /**
     * Parameterless Constructor
     */
    public JobParameterList() {
        super();
        setJobID(null);
    }

    /**
     * Constructor. Initializes the list internal data type to Parameters.
     * 
     * @param jobID
     *            JobID of JobParameterList instance
     */
    public JobParameterList(JobID jobID) {
        super();
        setJobID(jobID);
    }

    /**
     * Constructor. Initializes the list internal data type for JobParameterList
     * instance and initializes the list vector with the values from the passed
     * in Vector
     * 
     * @param jobID
     *            JobParameterList ID
     * @param list
     *            Vector of values to initialize
     */
    public JobParameterList(JobID jobID, Vector<Parameter> list) {
        super();
        // The list is copied into a new Vector; the Parameter objects themselves are shared.
        setList(new Vector<Parameter>(list));
        iJobID = jobID;
    }

    /*
     * GETS and SETS Functions
     */

    /**
     * Return the JobID object of this instance
     * 
     * @return JobID object
     */
    public JobID getJobID() {
        return iJobID;
    }

    /**
     * Set the JobID object of this instance
     * 
     * @param jobID
     *            JobID object
     */
    public void setJobID(JobID jobID) {
        iJobID = jobID;
    }

    /*
     * General Functions
     */

    /**
     * CompareTo Function.
     * <p>
     * Compares Object against another and returns integer value
     * representation of 0 for equal, -1 for not equal, wrong Object, etc.
     * </p>
     * 
     * @param matchThis --
     *            another DMSBase object to compare against
     * @return 0 if equal, otherwise non-zero
     */
    public int compareTo(DMSBase matchThis) {
        int matches = 0;

        if (matchThis instanceof JobParameterList) {
            // The list comparison from ParameterList runs first, and the JobID is checked only
            // when it returns 0.
            matches = super.compareTo(matchThis);
            JobParameterList matchJobParameterList = (JobParameterList) matchThis;
            // Comparing an object with itself skips the JobID check and keeps the list result.
            if (this != matchJobParameterList) {
                // The JobID is compared only when matchThis has one set; if it is set there but
                // null here, the result is -1.
                if (matches == 0 && matchJobParameterList.iJobID != null) {
                    if (iJobID == null)
                        matches = -1;
                    else
                        matches = iJobID.compareTo(matchJobParameterList.iJobID);
                }
            }
        } else
            matches = -1;
        return matches;
    }

    /**
     * DMSBase Update Function.
     * <p>
     * Updates this object with all fields that are set in the given DMSBase
     * object.
     * </p>
     * <p>
     * For use with merging and collating different values
     * </p>
     */
    public void update(DMSBase updateFrom) {
        // Input that is not a JobParameterList is ignored; a null JobID in updateFrom keeps the
        // current one.
        if (updateFrom instanceof JobParameterList) {
            super.update(updateFrom);
            JobParameterList updateFromJobParameterList = (JobParameterList) updateFrom;
            if (updateFromJobParameterList.iJobID != null)
                iJobID = updateFromJobParameterList.iJobID;

        }
    }

    /**
     * DMSBase Copy Function.
     * <p>
     * Copies to this DMSBase object all relevant information from the
     * "instructions" of another DMSBase object. This overwrite all data of the
     * same type from the first object to the local object. The difference
     * between "copy" and "update" functions being that an actual copy action
     * does not require a local object counterpart to carry out.
     * </p>
     */
    public void copy(DMSBase copyFrom) {
        if (copyFrom instanceof JobParameterList) {
            super.copy(copyFrom);
            JobParameterList copyFromJobParameterList = (JobParameterList) copyFrom;
            // Unlike update, copy also copies a null JobID.
            iJobID = copyFromJobParameterList.iJobID;
        }
    }

};
