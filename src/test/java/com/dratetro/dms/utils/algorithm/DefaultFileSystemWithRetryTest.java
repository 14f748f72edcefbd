package com.dratetro.dms.utils.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DefaultFileSystemWithRetryTest
{
	/**
	 * Job 13: a written map reads back; a missing file does not exist and reads as an empty map.
	 */
	@Test
	public void writtenMapReadsBack() throws Exception
	{
		File dir = Files.createTempDirectory("retry").toFile();
		File file = new File(dir, "job.state");
		IFileSystemWithRetry fs = new DefaultFileSystemWithRetry();
		assertFalse(fs.exists(file));
		assertTrue(fs.read(file).isEmpty());

		Map<String, String> map = new HashMap<String, String>();
		map.put("state", "done");
		map.put("path", "/media/clip \u00e9.mov");
		assertTrue(fs.write(file, map));
		assertTrue(fs.exists(file));
		assertEquals(map, fs.read(file));
		file.delete();
		dir.delete();
	}
}
