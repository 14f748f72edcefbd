/*
 * Writes a temporary properties file and loads it with PropertyFileReader. It then checks a
 * service-qualified key (Transcode.codec), a plain key found as a fallback (bitrate), and the
 * indexed series format1, format2, format4, which has a gap at 3.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class PropertyFileReaderTest
{
	/**
	 * Qualified and plain keys and indexed series are found as documented.
	 */
	@Test
	public void findsKeysAndSeries() throws Exception
	{
		File file = File.createTempFile("parameters", ".properties");
		Files.write(file.toPath(), Arrays.asList(
			"Transcode.codec=h264",
			"bitrate=8000",
			"Transcode.format1=mov",
			"Transcode.format2=mxf  ",
			"Transcode.format4=avi"), StandardCharsets.ISO_8859_1);
		PropertyFileReader r = new PropertyFileReader();
		assertTrue(r.readPropertyFile(file.getPath()));
		// The file is deleted right after loading, so every lookup below is answered from memory.
		file.delete();

		assertEquals("h264", r.getProperty("Transcode", "codec"));
		assertTrue(r.doesPropertyExist("Transcode", "codec"));
		// bitrate has no Transcode. form, yet doesPropertyExist finds it through the plain key.
		assertFalse(r.doesQualifiedPropertyExist("Transcode", "bitrate"));
		assertTrue(r.doesPropertyExist("Transcode", "bitrate"));
		assertFalse(r.doesPropertyExist("Transcode", "gamma"));

		// The same search gives 2 with the flag true and 3 with it false.
		assertEquals(2, r.getPropertyValueIndex("Transcode", "format", "MXF", true));
		assertEquals(3, r.getPropertyValueIndex("Transcode", "format", "MXF", false));
		assertEquals(1, r.getPropertyValueIndex("Transcode", "format", "", false));
		// Lower-case "mov" in the file matches "MOV", so values compare without regard to case.
		assertTrue(r.doesPropertyValueExist("Transcode", "format", "MOV"));
		// format4 is past the gap at 3, so its value is not found and the list stops after
		// format2.
		assertFalse(r.doesPropertyValueExist("Transcode", "format", "avi"));
		assertEquals(Arrays.asList("mov", "mxf"), r.getItemsFromPropertyFile("Transcode", "format"));
	}
}
