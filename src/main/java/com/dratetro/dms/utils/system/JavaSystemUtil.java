package com.dratetro.dms.utils.system;

import com.jezhumble.javasysmon.JavaSysMon;
import com.jezhumble.javasysmon.ProcessInfo;

import java.io.File;
import java.util.logging.Logger;

/**
 * Utility class for the killing of processes and the destroying of self.
 */
public class JavaSystemUtil
{
    private final static Logger s_logger = Logger.getLogger(JavaSystemUtil.class.getPackage().getName());

	/**
	 * Kill any processes with the given name.
	 * @param c_exeFile - File. The executable file whose process is to be killed.
	 */
	public static void killProcess(File c_exeFile)
	{
		JavaSysMon mon = new JavaSysMon();
		String c_processName = c_exeFile.getName();
		String c_cmdName = c_exeFile.getPath();
		s_logger.info("killProcess, processName="+c_processName+",cmdName="+c_cmdName);
	
		ProcessInfo[] pt = mon.processTable();
	    for(ProcessInfo processInfo : pt)
	    {
	    	String name = processInfo.getName();
	        // Matches on the bare file name only, ignoring case; the directory part of the path is
	        // never compared, so any process with that executable name is killed.
	        if (name.equalsIgnoreCase(c_processName))
	        {
	        	String cmd = processInfo.getCommand();
	        	{
	        		try
	    			{
	    				mon.killProcess(processInfo.getPid());
	    				s_logger.info("killProcess cleanup old process:"+name+" PID:"+processInfo.getPid()+",cmd="+cmd);
	    				// give the killed process time to exit
	    				try
	    				{
	    					// Waits three seconds after each successful kill, so the total delay
	    					// grows with the number of matching processes.
	    					Thread.sleep(3000);
	    				}
	    				catch (Exception ex)
	    				{
	    				}
	    			}
	    			catch (Exception e)
	    			{
	    				s_logger.info("Failed to kill process "+name+" PID:"+processInfo.getPid()+",cmd="+cmd);
	    			}
	        	}
	        }
	    }
	}
	
	/**
	 * Kill this process.
	 * @param name - String. The process to be killed. It can just be any kind of name.
	 */
	public static void selfDestruct(String name)
	{
		try
		{
			// wait before killing the processes
			Thread.sleep(5000);
			// A bare name works here because only the name part of the File is matched.
			killProcess(new File(name));
		}
		catch (Exception ex)
		{
		
		}
	}
}
