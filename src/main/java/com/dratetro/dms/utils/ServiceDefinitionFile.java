/*
 * Loads and saves a ServiceDefinition as an XML text file, using XMLParser to turn text into an
 * object and XMLSerializer for the reverse. ReadFile reads the whole file into one string and
 * accepts the parse result only if it is a ServiceDefinition. WriteFile serializes first and
 * touches the file only when that succeeds. Failures show up as a null or false result, not as
 * exceptions.
 */
package com.dratetro.dms.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceDefinitionFile {
	static final boolean debug = false;
	private static final Logger s_logger =
        Logger.getLogger(ServiceDefinitionFile.class.getPackage().getName());
	
	/**
	 * Returns null for a null or missing file, a read error, a parse error, or a parse result of
	 * another type.
	 */
	public static ServiceDefinition ReadFile(File file) {
       ServiceDefinition result = null;
        BufferedReader inputStream = null;
        Reader r = null;
        try {
        	if ( null == file )
        	{
        		System.err.println("ServiceDefFile filename is invalid");
        	}
        	else if ( false == file.exists() )
        	{
        		System.err.println("ServiceDefFile does not exist");
        	}
        	else {
	    			r = new FileReader(file);
	            	inputStream = new BufferedReader(r);
        		String currentLine = "";
        		String fileData = "";
        		while (null != (currentLine = inputStream.readLine())) {
        			// Lines are joined with a line break, so text that spans lines in the XML is
        			// kept as it was written.
        			fileData += currentLine + "\n";
        		}
                Object object = StringToObject(fileData);
                if (object instanceof ServiceDefinition) {
	                result = (ServiceDefinition)object;
                }
	        }
	        }
    	catch (IOException ioE)
    	{
    		System.out.println(ioE);
    		ioE.printStackTrace(); 
    		
    	}
    	finally {
			// Closing the BufferedReader also closes the FileReader it wraps, so the later close
			// of r finds nothing left open.
			if (inputStream != null) {
				try {
					inputStream.close();
					inputStream = null;
				}
				catch (IOException ignored) {
					// Nothing we can do here...
				}
			}
			if (r != null) {
				try {
					r.close();
					r = null;
				} catch (IOException ioE) {
		    		s_logger.log(Level.INFO, "failed to close reader", ioE);
				}
			}
    		}
        return result;
	}
	
	public static boolean WriteFile(File file, ServiceDefinition sd, boolean indent) {
		boolean success = false;
		// A null from ObjectToString means serialization failed, and the existing file is then
		// left untouched.
		String fileData = ObjectToString(sd, indent);
		if (fileData != null) {
			// File does exist so remove
			if ( file.exists() )
			{
				// The delete result is not checked, since opening a FileOutputStream on the file
				// truncates it anyway.
				file.delete();
			}

			PrintStream outputStream = null;
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				outputStream = new PrintStream(fos);
				// PrintStream reports no write errors itself; checkError flushes and tells
				// whether the write failed.
				outputStream.print(fileData);
				success = !outputStream.checkError();
			} catch (IOException e) {
				// Let the caller know we had a failure
				success = false;
			}
			finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					}
					catch (Exception ee) {
			    		s_logger.log(Level.INFO, "failed to close outputStream", ee);
					}
				}
				if (fos != null) {
					try {
						fos.close();
					}
					catch (Exception ee) {
			    		s_logger.log(Level.INFO, "failed to close fos", ee);
					}
				}
			}
		}
		return success;
	}
	
	/**
	 * Both converters are static synchronized on this class, so at most one serialization or parse
	 * runs at a time.
	 */
	public static synchronized String ObjectToString(DMSBase object, boolean indent) {
		String result = null;
		try {
			XMLSerializer x = new XMLSerializer(object, indent);
			result = x.toString();
		} catch (BadDMSXMLException e) {
			result = null;
		}
		return result;
	}

	public static synchronized DMSBase StringToObject(String s) {
		DMSBase object = null;
		try {
			// A BadDMSXMLException is printed and turned into a null result, which ReadFile passes
			// on as null.
			XMLParser x = new XMLParser(s);
			object = x.getObject();
		} catch (BadDMSXMLException e) {
			e.printStackTrace();
			object = null;
		}
		return object;
	}
}
