package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * Wrapper class for JobInfo, JobParameterList, a priority and a service
 * name.
 */
public class JobStuff implements Serializable
{
    /**
     * Contains informations about a job.
     */
    public JobInfo iInfo;
    /**
     * List of job parameters.
     */
    public JobParameterList iParams;
    /**
     * Name of the service which should run the job.
     */
    public String iServiceName;
    /**
     * Job priority.
     */
    public SimpleInteger iPriority;


    /**
     * Constructor: noop
     * <br>
     */
    public JobStuff()
    {
    }


    /**
     * Constructor
     * <br>
     * @param serviceName Service name used.
     * @param info Job information for the submitted job.
     * @param params Parameter list for the submitted job.
     * @param priority Priority of the submitted job.
     */
    public JobStuff(String serviceName, JobInfo info,
        JobParameterList params, int priority)
    {
        // The references passed in are kept as they are; a later change to the info or the
        // parameter list is seen through this wrapper.
        this.iInfo        = info;
        this.iParams      = params;
        this.iServiceName = serviceName;
        // The priority is boxed in a SimpleInteger. The no-argument constructor leaves it null,
        // and then getPriority throws.
        this.iPriority    = new SimpleInteger(priority);
    }


    /**
     * Get the job information for the submitted job.
     * <br>
     * @return JobInfo containing requested information.
     */
    public JobInfo getInfo()
    {
        return this.iInfo;
    }


    /**
     * Sets the job information for the submitted job.
     * <br>
     * @param info The new JobInfo for the submitted job.
     */
    public void setInfo(JobInfo info)
    {
        this.iInfo = info;
    }


    /**
     * Get the parameters list of the submitted job.
     * <br>
     * @return JobParameterList containing requested information.
     */

    public JobParameterList getParams()
    {
        return this.iParams;
    }


    /**
     * Sets the parameters list of the submitted job.
     * <br>
     * @param params The new JobParameterList for the submitted job.
     */
    public void setParams(JobParameterList params)
    {
        this.iParams = params;
    }


    /**
     * Get the service name of the submitted job.
     * <br>
     * @return String containing requested information.
     */
    public String getServiceName()
    {
        return this.iServiceName;
    }


    /**
     * Sets the service name of the submitted job.
     * <br>
     * @param serviceName The new service name for the submitted job.
     */
    public void setServiceName(String serviceName)
    {
        this.iServiceName = serviceName;
    }


    /**
     * Get the priority of the submitted job.
     * <br>
     * @return int containing requested information.
     */
    public int getPriority()
    {
        // Throws NullPointerException when the no-argument constructor was used and no priority
        // has been set since.
        return this.iPriority.intValue();
    }

 
    /**
     * Set the priority of the submitted job.
     * <br>
     * @param priority The new priority for the submitted job.
     */
    public void setPriority(int priority)
    {
        this.iPriority = new SimpleInteger(priority);
    }

}
