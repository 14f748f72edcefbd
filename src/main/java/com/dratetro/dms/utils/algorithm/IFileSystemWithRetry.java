/*
 * Declares existence checks and key/value map writes and reads on a File.
 */
package com.dratetro.dms.utils.algorithm;

import java.io.File;
import java.util.Map;

public interface IFileSystemWithRetry {
	boolean exists(File f);
	
	boolean write(File f, Map<String, String> parameters) ;

	Map<String, String> read(File f);
}
