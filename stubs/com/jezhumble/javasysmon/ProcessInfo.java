/*
 * STAND-IN for javasysmon's ProcessInfo (see JavaSysMon in this folder): one entry of the
 * process table, with only the members that the library calls.
 */
package com.jezhumble.javasysmon;

public class ProcessInfo
{
	private final int iPid;
	private final String iName;
	private final String iCommand;

	ProcessInfo(int pid, String name, String command)
	{
		iPid = pid;
		iName = name;
		iCommand = command;
	}

	/**
	 * @return the file name of the process's executable
	 */
	public String getName()
	{
		return iName;
	}

	/**
	 * @return the command line of the process
	 */
	public String getCommand()
	{
		return iCommand;
	}

	public int getPid()
	{
		return iPid;
	}
}
