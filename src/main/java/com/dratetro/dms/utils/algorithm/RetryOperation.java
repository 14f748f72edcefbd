package com.dratetro.dms.utils.algorithm;

import java.util.logging.Logger;

/**
 * Refactor helper to retry a specific operation defined as an implementation of IRetryOperation
 * @param <T>
 */
public class RetryOperation<T>{
	private static final Logger s_logger = Logger.getLogger(RetryOperation.class.getPackage().getName());

	private int retryInterval;
	private int retryMax;
	
	public RetryOperation() {
		retryInterval = 1000;
		retryMax = 3;
	}
	
	public RetryOperation(int retryMax, int retryInterval) {
		this.retryInterval = retryInterval; 
		this.retryMax = retryMax;
	}

	/**
	 * The first call is made before any check, so with retryMax 0 the command still runs once.
	 */
	public T execute(IRetryOperation<T> cmd) throws Exception {
		T result = cmd.call();

		int retry_num = 0;

		while(!cmd.success()  && retry_num < retryMax ) {
			// The wait is the current millisecond count mod 10 times the interval, so between 0
			// and 9 intervals; with 100 ms that is 0 to 900 ms, and it can be zero.
			long timeInterval = System.currentTimeMillis() % 10; // time interval to use for multiplying for wait between each retry
			long totalTimeInterval = timeInterval * retryInterval;
			s_logger.info("RetryOperation on class " + cmd.getClass().getName() + " failed and retrying in " + totalTimeInterval + " milliseconds, TimeInterval=" + timeInterval);
			// An interrupt is swallowed and the interrupt flag is not restored.
			try {Thread.sleep(totalTimeInterval);} catch (InterruptedException e) {}
			result = cmd.call();
			retry_num++;
		}
		// Returns the last result even when success() is still false.
		return result;
	}
}
