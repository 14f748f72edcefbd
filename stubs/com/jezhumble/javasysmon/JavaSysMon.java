/*
 * STAND-IN for javasysmon's JavaSysMon. The served package lists processes, but on Linux its
 * killProcess reaches by reflection for a JDK-internal method that current JDKs lack, so every
 * kill fails. This small replacement does the same work through java.lang.ProcessHandle, with
 * only the members that the library calls.
 */
package com.jezhumble.javasysmon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JavaSysMon
{
	/**
	 * @return every process that can be seen, with the executable's file name and command line
	 */
	public ProcessInfo[] processTable()
	{
		List<ProcessInfo> table = new ArrayList<ProcessInfo>();
		ProcessHandle.allProcesses().forEach(handle -> {
			ProcessHandle.Info info = handle.info();
			String exe = info.command().orElse("");
			table.add(new ProcessInfo((int)handle.pid(), new File(exe).getName(), info.commandLine().orElse(exe)));
		});
		return table.toArray(new ProcessInfo[0]);
	}

	/**
	 * Forcibly ends the process with the given id.
	 * @throws IllegalStateException if there is no such process or it cannot be ended
	 */
	public void killProcess(int pid)
	{
		ProcessHandle handle = ProcessHandle.of(pid).orElseThrow(() -> new IllegalStateException("no process " + pid));
		if (!handle.destroyForcibly())
		{
			throw new IllegalStateException("could not kill process " + pid);
		}
	}
}
