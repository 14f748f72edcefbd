package com.dratetro.dms.utils.fd;

/**
 * Interface for the retrieving of Functional Definitions by Resolutions.
 * 
 */
public interface JXDKResolutionRetrieverInterface
{
	/**
	 * Invoke the single threaded event processing.
	 * @param c_resolution - String. The resolution for the event.
	 * @param c_fd - String. The name of the Functional Definition.
	 * @param c_fd_addon - String. The name of the possible addon of the Functional Definition. If there is none, pass in "NULL".
	 */
	public void execute(String c_resolution, String c_fd, String c_fd_addon);
	
	/**
	 * To determine if the given resolution is known to JXDK.
	 * @param c_resolution
	 * @return - boolean.
	 */
	public boolean isKnownResolution(String c_resolution);
	
	/**
	 * To get the relevant Functional Definition for the given resolution string.
	 * @param c_resolution
	 */
	public String getFD(String c_resolution);
	
	/**
	 * Want to know if we're initialized?
	 */
	public boolean isInitialized();
}
