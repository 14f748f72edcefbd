package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * <p>
 * Status of a running job.
 * </p>
 */
public class JobStatus implements Serializable
{

    /**
     * Fraction of execution completed.
     * It ranges between 0 and 1; being 1 when the job is finished.
     */
    public double iPercentDone;
    /**
     * Approximate number of milliseconds left before the job ends.
     */
    public long iMillisecondsLeft;
    /**
     * Number of items (files) processed.
     */
    public int iItemsDone;
    /**
     * Total number of items to process.
     */
    public int iTotalItems;
    /**
     * The job's name.
     */
    public String iStatusName;
    /**
     * Job details.
     */
    public String iStatusDetail;


    /**
     * Constructor: noop
     * <br>
     */
    public JobStatus()
    {
    }


    /**
     * Constructor
     * <br>
     * @param totalItems Total number of items to process.
     * @param statusName Job's name
     * @param statusDetail Job details
     */
    public JobStatus(int totalItems, String statusName, String statusDetail)
    {
        // Runs the no-argument constructor first, so the fields set below start from their Java
        // defaults: zero counts and null strings.
        this();
        this.iTotalItems = totalItems;
        // A null name or detail is skipped, which leaves the field null as it already was from the
        // default.
        if (statusName != null)
            this.iStatusName = statusName;
        if (statusDetail != null)
            this.iStatusDetail = statusDetail;
    }


    /**
     * Get the percentage of execution completed.
     * <br>
     * @return a double between 0 and 1; being 1 when the job is finished.
     */
    public double getPercentDone()
    {
        double ret = iPercentDone;
        // Only when no explicit fraction has been stored does the value fall back to items done
        // over total items; for example, 3 of 12 items gives 0.25. The checks on both counts keep
        // the division from being by zero.
        if (iPercentDone == 0 && iItemsDone > 0 && iTotalItems > 0)
            ret = (double)iItemsDone / iTotalItems;
        return ret;
    }


    /**
     * Sets the percentage of completed execution.
     * <br>
     * @param percentDone Completed execution percentage; being 1 when the job is finished.
     */
    public void setPercentDone(double percentDone)
    {
        // Any value is stored as given; nothing here clamps it into the 0 to 1 range.
        this.iPercentDone = percentDone;
    }


    /**
     * Get the approximate amount of milliseconds left before the job ends.
     * <br>
     * @return Amount of milliseconds left
     */
    public long getMilliseondsLeft()
    {
        return this.iMillisecondsLeft;
    }


    /**
     * Sets the approximate amount of milliseconds left before the job is completed.
     * <br>
     * @param millisecondsLeft Amount of milliseconds left
     */
    public void setMillisecondsLeft(long millisecondsLeft)
    {
        this.iMillisecondsLeft = millisecondsLeft;
    }


    /**
     * Get the number of items (files) processed.
     * <br>
     * @return Number of files processed.
     */
    public int getItemsDone()
    {
        return this.iItemsDone;
    }


    /**
     * Sets the number of items (files) processed.
     * <br>
     * @param itemsDone Number of files processed.
     */
    public void setItemsDone(int itemsDone)
    {
        this.iItemsDone = itemsDone;
    }


    /**
     * Get the total number of items (files) to process.
     * <br>
     * @return Number of files to process.
     */
    public int getTotalItems()
    {
        return this.iTotalItems;
    }


    /**
     * Sets the total number of items (files) processed.
     * <br>
     * @param totalItems Number of files to process.
     */
    public void setTotalItems(int totalItems)
    {
        this.iTotalItems = totalItems;
    }


    /**
     * Get the job's name.
     * <br>
     * @return Job's name.
     */
    public String getStatusName()
    {
        return this.iStatusName;
    }


    /**
     * Sets the job's name.
     * <br>
     * @param statusName Job's name.
     */
    public void setStatusName(String statusName)
    {
        this.iStatusName = statusName;
    }


    /**
     * Get the job's details.
     * <br>
     * @return Job's details.
     */
    public String getStatusDetail()
    {
        return this.iStatusDetail;
    }


    /**
     * Sets the job's details.
     * <br>
     * @param statusDetail Job's details.
     */
    public void setStatusDetail(String statusDetail)
    {
        this.iStatusDetail = statusDetail;
    }


    /**
     * Copies information relative to the job's last status from
     * 'copyFrom' into the current JobStatus.
     *
     * @param copyFrom JobStatus object from which information are copied.
     */
    public void copy(JobStatus copyFrom)
    {
        // Copies every field, including both strings by reference, so after this call the two
        // objects report the same status.
        this.iPercentDone = copyFrom.iPercentDone;
        this.iMillisecondsLeft = copyFrom.iMillisecondsLeft;
        this.iItemsDone = copyFrom.iItemsDone;
        this.iTotalItems = copyFrom.iTotalItems;
        this.iStatusName = copyFrom.iStatusName;
        this.iStatusDetail = copyFrom.iStatusDetail;
    }


    /**
     * Compare this JobStatus with the parameter.
     * No attributes are compared; the result is always zero.
     *
     * @param compareWith the JobStatus to be compared.
     * @return always zero.
     */
    public int compareTo(JobStatus compareWith)
    {
        // Every pair of statuses compares as equal, so any sort that relies on this keeps the
        // order it was given.
        int ret = 0;
        
        return ret;
    }


    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    public String toString()
    {
        // Each field is wrapped in quotes, so a null name or detail shows up as "null" inside the
        // quotes.
        String ret = "(JobStatus toString) NAME: \"" + iStatusName +
            "\" Detail \"" + iStatusDetail +
            "\" PercentDone \"" + iPercentDone +
            "\" MilliSecsLeft \"" + iMillisecondsLeft +
            "\" ItemsDone \"" + iItemsDone +
            "\" TotalItems \"" + iTotalItems +
            "\"";
        return ret;
    }

}
