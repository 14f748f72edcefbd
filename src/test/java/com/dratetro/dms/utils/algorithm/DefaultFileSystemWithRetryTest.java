package com.dratetro.dms.utils.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class DefaultFileSystemWithRetryTest
{
	/**
	 * A written map reads back and is not opened to other users; a missing file does not
	 * exist and reads as an empty map; a write that fails on close (a full disk) reports false.
	 */
	@Test
	public void writtenMapReadsBack() throws Exception
	{
		File dir = Files.createTempDirectory("retry").toFile();
		File file = new File(dir, "job.state");
		IFileSystemWithRetry fs = new DefaultFileSystemWithRetry();
		assertFalse(fs.exists(file));
		// A missing file reads as an empty map, not null.
		assertTrue(fs.read(file).isEmpty());

		Map<String, String> map = new HashMap<String, String>();
		map.put("state", "done");
		// A space and "é" in a value check that the round trip keeps them.
		map.put("path", "/media/clip \u00e9.mov");
		assertTrue(fs.write(file, map));
		assertTrue(fs.exists(file));
		assertEquals(map, fs.read(file));
		// Other users must not be able to write the file.
		assertFalse(Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
		file.delete();
		dir.delete();

		// On Linux /dev/full opens fine but every write fails with "no space left", so the failure
		// comes only on flush or close.
		File full = new File("/dev/full");
		Set<PosixFilePermission> before = Files.getPosixFilePermissions(full.toPath());
		boolean written = fs.write(full, map);
		// Should the write have changed /dev/full's permissions, they are put back before the
		// assertion can fail.
		if (!before.equals(Files.getPosixFilePermissions(full.toPath())))
		{
			Files.setPosixFilePermissions(full.toPath(), before);
		}
		assertFalse(written);
	}
}
