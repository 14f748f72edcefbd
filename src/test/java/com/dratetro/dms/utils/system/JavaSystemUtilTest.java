/*
 * Starts a copy of /bin/sleep under a unique name, passes that file to JavaSystemUtil.killProcess,
 * and expects the process to exit within five seconds.
 */
package com.dratetro.dms.utils.system;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class JavaSystemUtilTest
{
	/**
	 * A process started under a unique executable name is gone after killProcess.
	 */
	@Test
	public void killProcessEndsProcessOfThatName() throws Exception
	{
		File dir = Files.createTempDirectory("kill").toFile();
		// The nanoTime suffix keeps other running processes from sharing this name.
		File exe = new File(dir, "sleep" + System.nanoTime());
		Files.copy(new File("/bin/sleep").toPath(), exe.toPath());
		exe.setExecutable(true);
		Process process = new ProcessBuilder(exe.getPath(), "60").start();
		try
		{
			JavaSystemUtil.killProcess(exe);
			assertTrue(process.waitFor(5, TimeUnit.SECONDS));
		}
		finally
		{
			// Ends the sleep even when the assertion fails.
			process.destroyForcibly();
			exe.delete();
			dir.delete();
		}
	}
}
