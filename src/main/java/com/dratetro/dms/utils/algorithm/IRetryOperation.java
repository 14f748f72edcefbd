package com.dratetro.dms.utils.algorithm;

import java.util.concurrent.Callable;

/**
 * A task that is called again while success() returns false after a call.
 */
public interface IRetryOperation<T> extends Callable<T>{
	/**
	 * @return true if task is successful
	 */
	boolean success();
}
