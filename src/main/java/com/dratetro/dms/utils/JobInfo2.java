/*
 * Extends the job record with a retry count and a retry priority, both held as SimpleInteger and
 * null until set. copy carries all JobInfo fields plus the two retry fields, getBase turns the
 * object back into a plain JobInfo without them, and toString lists every field.
 */
package com.dratetro.dms.utils;

import com.dratetro.utils.TextEncodings;

public class JobInfo2 extends JobInfo {
	/**
	 * Fixed serialization id, so serialized JobInfo2 objects stay readable while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -2906504146770202200L;

	protected SimpleInteger numOfRetry = null;
    protected SimpleInteger retryPriority = null;

    /**
     * @return NumOfRetry field.
     */
    public SimpleInteger getNumOfRetry() {
      return numOfRetry;
    }

    /**
     * NumOfRetry field sets function.
     * 
     * @param numOfRetry - NumOfRetry field
     */
    public void setNumOfRetry(SimpleInteger numOfRetry) {
      this.numOfRetry = numOfRetry;
    }

    /**
     * @return RetryPriority field.
     */
    public SimpleInteger getRetryPriority() {
      return retryPriority;
    }

    /**
     * RetryPriority field sets function.
     * 
     * @param retryPriority - RetryPriority field
     */
    public void setRetryPriority(SimpleInteger retryPriority) {
      this.retryPriority = retryPriority;
    }

    /**
     * A JobInfo source fills the inherited fields. Only a JobInfo2 source also overwrites the
     * retry fields, so copying from a plain JobInfo leaves this object's retry values as they
     * were.
     */
    public void copy (DMSBase copyFrom) {
        if ( copyFrom instanceof JobInfo) {
            super.copy(copyFrom);
        }
        if ( copyFrom instanceof JobInfo2) {
            JobInfo2 copyFromJobInfo = (JobInfo2)copyFrom;
            numOfRetry = copyFromJobInfo.numOfRetry;
            retryPriority = copyFromJobInfo.retryPriority;
        }
    }

    /**
     * Builds a new JobInfo whose fields share the same object references as this one, so changing
     * a shared SimpleInteger or Date affects both. The two retry fields are left out.
     */
    public DMSBase getBase() {
        JobInfo ji = new JobInfo();
        ji.iID = iID;
        ji.iBatchID = iBatchID;
        ji.iService = iService;
        ji.iPriority = iPriority;
        ji.iState = iState;
        ji.iProvider = iProvider;
        ji.iPreferredProvider = iPreferredProvider;
        ji.iConsumer = iConsumer;
        ji.iUser = iUser;
        // iName is passed in its stored Base64 form, so getName on the result decodes to the same
        // plain text.
        ji.iName = iName;
        ji.iIgnoreResults = iIgnoreResults;
        ji.iStartTime = iStartTime;
        ji.iSubmitTime = iSubmitTime;
        ji.iStateTime = iStateTime;
        ji.iCompleteTime = iCompleteTime;
        ji.iStatus = iStatus;
        ji.iErr = iErr;
        ji.iNotify = iNotify;
        ji.iProfileName = iProfileName;
        return ji;
    }
    
	/**
	 * The name appears twice: first decoded from Base64 under NAME, then raw, still encoded, under
	 * iName.
	 */
	public String toString() {
        String s = "NAME: \"" + TextEncodings.Base64ToPlain(iName) + "\" "
                + "ID: \"" + iID + "\" "
                + "batchID: \"" + iBatchID + "\" "
                + "service: \"" + iService + "\" "
                + "priority: \"" + iPriority + "\" "
        		+ "state: \"" + iState + "\" "
                + "provider: \"" + iProvider + "\" " 
                + "preferredProvider: \"" + iPreferredProvider + "\" " 
                + "iConsumer : \"" + iConsumer + "\" "
                + "iUser : \"" + iUser + "\" "
                + "iName : \"" + iName + "\" "
                + "iIgnoreResults : \"" + iIgnoreResults + "\" "
                + "iStartTime : \"" + iStartTime + "\" "
                + "iSubmitTime : \"" + iSubmitTime + "\" "        		    		
                + "iStateTime : \"" + iStateTime + "\" "
                + "iCompleteTime : \"" + iCompleteTime + "\" " 
                + "iStatus : \"" + iStatus + "\" "
                + "iErr : \"" + iErr + "\" "
                + "iNotify : \"" + iNotify + "\" " 
                + "iProfileName : \"" + iProfileName + "\" "
        		+ "NumOfRetry=" + numOfRetry + "\" "
        		+ "retryPriority=" + retryPriority;
        return s;
    }
};
