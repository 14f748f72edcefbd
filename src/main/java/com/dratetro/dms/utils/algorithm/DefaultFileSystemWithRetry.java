/*
 * Wraps file existence checks and UTF-8 key=value file writes and reads in RetryOperation, whose
 * execute calls an anonymous IRetryOperation's call once and then calls it again while success()
 * is false. Each anonymous operation keeps its outcome in a field that call sets and success
 * reads, so success is only meaningful after call. None of the methods throws: exceptions are
 * logged, and the method returns false or the map it holds. Between attempts RetryOperation sleeps
 * for (current millis mod 10) times the interval, which here is 0 to 900 ms.
 */
package com.dratetro.dms.utils.algorithm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultFileSystemWithRetry implements IFileSystemWithRetry {
	private static final Logger s_logger = Logger.getLogger(DefaultFileSystemWithRetry.class.getPackage().getName());
	
	public boolean exists(File f) {
		// A missing file counts as a failure, so a false answer costs one call plus up to 3
		// retries, each after a 0 to 900 ms sleep.
		RetryOperation<Boolean> retryOp = new RetryOperation<Boolean>(3, 100);
		// Returned as false if execute throws.
		Boolean r = new Boolean(false);
		try {
			final File finalF= f;
			r = retryOp.execute(new IRetryOperation<Boolean>(){
				private boolean result = false;
				public Boolean call() throws Exception {
					result=finalF.exists();
					return new Boolean(result);
				}

				public boolean success() {
					return result;
				}});
		} catch (Exception e) {
			s_logger.log(Level.INFO, " DefaultFileSystemWithRetry::exists, caught Exception" + e.getMessage(), e);
		}
		return r.booleanValue();
	}

	public boolean write(File f, Map<String, String> parameters) {
		// Allows up to 4 attempts; each reopens the file with FileOutputStream, which truncates
		// it, so a retry rewrites every entry instead of appending.
		RetryOperation<Boolean> retryOp = new RetryOperation<Boolean>(3, 100);
		Boolean r = new Boolean(false);
		try {
			final File finalF= f;
			final Map<String, String> finalMap = parameters;
			r = retryOp.execute(new IRetryOperation<Boolean>(){
				private boolean result = false;
	
				public Boolean call() throws Exception {
					BufferedWriter br = null;
					OutputStreamWriter osw = null;
					OutputStream os = null;
					try {
						os = new FileOutputStream(finalF);
						osw = new OutputStreamWriter(os,"UTF-8");
						br = new BufferedWriter(osw);
	
						// Entries are written one per line, in the map's iteration order.
						for (Map.Entry<String,String> element : finalMap.entrySet()) {
							// Lines are written as key=value; read splits at the first "=", so a
							// key containing "=" will not read back.
							String line = element.getKey() +"=" + element.getValue() + System.getProperty("line.separator");
							br.write(line);
							s_logger.info("Wrote "+ line + " to " + finalF.getAbsolutePath());
						}
						// Set only after every line is written; a failed close in finally, such
						// as the final flush on a full disk, clears it again.
						result = true;
						s_logger.info("DefaultFileSystemWithRetry::write call returning true");
					} catch (IOException ioe) {
						ioe.printStackTrace();
						s_logger.info("failed to write to "+ finalF.getAbsolutePath());
					} finally {
						// Closing br closes the whole writer chain and flushes the buffered lines,
						// so osw and os are already closed when the next two lines run.
						try { if (br != null) br.close(); } catch (Exception e) {result = false; s_logger.log(Level.INFO, "failed to close br", e);} 
						try { if (osw != null) osw.close(); } catch (Exception e) {result = false; s_logger.log(Level.INFO, "failed to close osw", e);} 
						try { if (os != null) os.close(); } catch (Exception e) {result = false; s_logger.log(Level.INFO, "failed to close os", e);} 
					}
					return new Boolean(result);
				}
	
				public boolean success() {
					return result;
				}});
		} catch (Exception e) {
			s_logger.log(Level.INFO, " DefaultFileSystemWithRetry::write, caught Exception" + e.getMessage(), e);
		}
		// The owner's permissions are set even when the write failed, if the file exists; other
		// users' permissions are left as they are.
		try {
			// Each setter returns false if it could not change the permission, for example when
			// the file is absent; these results are only logged and do not affect the return
			// value.
			boolean exeRV = f.setExecutable(true, true);
			boolean readRV = f.setReadable(true, true);
			boolean writableRV = f.setWritable(true, true);
			s_logger.log(Level.INFO, " DefaultFileSystemWithRetry::write, changed permission, exeR=" + exeRV +",readR=" + readRV + ",writableR=" + writableRV);
		} catch (Exception e) {
			s_logger.log(Level.INFO, " DefaultFileSystemWithRetry::write, failed to set permission on file=" + f.getAbsolutePath() + " Exception" + e.getMessage(), e);
		}
		return r.booleanValue();
	}
	
	public Map<String, String> read(File f) {
		// Two retries, so the file is read at most 3 times.
		RetryOperation<Map<String, String>> retryOp = new RetryOperation<Map<String, String>>(2, 100);
		Map<String, String> r = new HashMap<String, String>();
		s_logger.info("DefaultFileSystemWithRetry::read start ");
		try {
			final File finalF= f;
			r =  retryOp.execute(new IRetryOperation<Map<String, String>>(){
				// The same map is kept across attempts and returned by every call, so execute
				// returns this map.
				private Map<String,String> result = new HashMap<String, String>();
	
				public Map<String, String> call() throws Exception {
					BufferedReader br = null;
					InputStreamReader isr = null;
					InputStream is = null;
					try {
						is = new FileInputStream(finalF);
						isr = new InputStreamReader(is,"UTF-8");
						br = new BufferedReader(isr);
						// A missing file raises FileNotFoundException, an IOException caught
						// below, so call returns the empty map and the read is retried.
						callHelper(finalF, br);
	
					} catch (IOException ioe) {
						ioe.printStackTrace();
						s_logger.info("failed to read from "+ finalF.getAbsolutePath());
					} finally {
						try { if (br != null) br.close(); } catch (Exception e) {s_logger.log(Level.INFO, "failed to close br", e);} 
						try { if (isr != null) isr.close(); } catch (Exception e) {s_logger.log(Level.INFO, "failed to close isr", e);} 
						try { if (is != null) is.close(); } catch (Exception e) {s_logger.log(Level.INFO, "failed to close is", e);} 
					}

					return result;
				}
	
				private void callHelper(File finalF, BufferedReader br)
						throws IOException {
					String line = "";
					while((line = br.readLine()) != null) {
						s_logger.info("Read "+ line + " from " + finalF.getAbsolutePath());
						// A limit of 2 splits only at the first "=": "a=b=c" gives key "a" and
						// value "b=c", and "a=" gives value "".
						String[] lineContent = line.split("=", 2);
						// A line with no "=" at all splits to length 1 and is dropped.
						if (lineContent != null && lineContent.length == 2) {
							// When a key repeats, the value from the last such line is kept.
							result.put(lineContent[0], lineContent[1]);
						}
					}
				}

	
				public boolean success() {
					// An empty file, or one in which no line has "=", counts as a failure and is
					// retried.
					return result.size() > 0;
				}});
		} catch (Exception e) {
			s_logger.log(Level.INFO, " DefaultFileSystemWithRetry::read, caught Exception" + e.getMessage(), e);
		}
		// The initial empty map is returned only when execute throws.
		return r;
	}
}
