package com.dratetro.dms.utils;

import com.dratetro.utils.TextEncodings;

import java.io.Serializable;
import java.util.Date;

    /// <b>The JobInfo class is used to hold the compact information about a Job instance.</b>
    /**
     * Full information of a Job (or in place).
     *
     * All the information held is gathered uder a single "instance number" as specified by
     * the ID field. All parts of the instance are associated via this instance number. Conversely,
     * if information is missing it is assumed null.
     *
     */
    public class JobInfo extends DMSBase
            implements Serializable {
        /*
     * Instance Data
     */

        /// internal data (ID number of Job). 
        public JobID iID;

        /// internal data (Batch ID number of Job). 
        public JobID iBatchID;

        /// internal data (Service associated with Job). 
        public String iService;

        /// internal data (Priority of Job). 
        public SimpleInteger iPriority;

        /// internal data (Current state of Job). 
        public SimpleInteger iState;

        /// internal data (Provider associated with Job). 
        public String iProvider;

        /// internal data (Preferred Provider associated with Job). 
        public String iPreferredProvider;

        /// internal data (Consumer associated with Job). 
        public String iConsumer;

        /// internal data (User who submitted Job). 
        public String iUser;

        /// internal data (Full name of Job, Base64 encoded). 
        public String iName;

        /// internal data (Flag for ignoring Job results). 
        public SimpleBoolean iIgnoreResults;

        /// internal data (Start time of Job). 
        public Date iStartTime;

        /// internal data (Submit time of Job). 
        public Date iSubmitTime;

        /// internal data (Time sinse last update of the state or progress of a Job). 
        public Date iStateTime;

        /// internal data (Complete time of Job). 
        public Date iCompleteTime;

        /// internal data (Job progress). 
        public JobStatus iStatus;

        /// internal data (Job error if present). 
        public JobError iErr;

        /// internal data (Job completion notification info). 
        public NotifyInfo iNotify;

        /// internal data (Name of profile). 
        public String iProfileName;

    /*
     * Static Variables
     */

    /** Names of Job States */
        public static final String kStateNames[] = {
                "Limbo"
                , "Pending"
                , "Processing"
                , "Completed"
                , "Error"
                , "Paused"
                , "Cancelled"
        };

        /* Values */
        /** Limbo value */
        public static final int LIMBO = 0;
        /** Queued value */
        public static final int QUEUED = 1;
        /** Processing value */
        public static final int PROCESSING = 2;
        /** Done value */
        public static final int DONE = 3;
        /** Error value */
        public static final int ERROR = 4;
        /** Paused value */
        public static final int PAUSED = 5;
        /** Cancelled value */
        public static final int CANCELLED = 6;
        /** History value */
        public static final int HISTORY = 1000;
        /** Deleted value */
        public static final int DELETED = 99;

        /* Maps values */
        /** Limbo map value */
        public static final int Map_LIMBO = (1 << LIMBO);
        /** Queued map value */
        public static final int Map_QUEUED = (1 << QUEUED);
        /** Processing map value */
        public static final int Map_PROCESSING = (1 << PROCESSING);
        /** Done map value */
        public static final int Map_DONE = (1 << DONE);
        /** Error map value */
        public static final int Map_ERROR = (1 << ERROR);
        /** Paused map value */
        public static final int Map_PAUSED = (1 << PAUSED);
        /** Cancelled map value */
        public static final int Map_CANCELLED = (1 << CANCELLED);
        /** History map value */
        public static final int Map_History = (1 << 10);
        /** Done and History map value */
        public static final int Map_HistAndDone = (1 << 7);
        /** Error and History Map value */
        public static final int Map_HistAndErr = (1 << 8);

        /* Group ranges */
        /** Pending jobs value */
        public static final int Jobs_Pending = 0x0001;
        /** Complete jobs value */
        public static final int Jobs_Completed = 0x0002;
        /** Error jobs value */
        public static final int Jobs_Error = 0x0004;
        /** Cancelled jobs value */
        public static final int Jobs_Canceled = 0x0008;

    /*
     * Public Functions
     */

    /*
     * Constructor
     */

        /// Parameterless Constructor.
        /**
         * Initializes fields to their null values.
         */
        public JobInfo() {
        }

        /// Complete Constructor.
        /**
         * Initializes fields to their respective parameter.
         * <p>Converts plain text to a Base64 string for Name field.</p>
         *
         * @param id          ID number of JobInfo
         * @param batchID     Batch ID number of JobInfo
         * @param service     Service name
         * @param priority    Job priority
         * @param state       Job state
         * @param provider    Provider of Job
         * @param preferredProvider Preferred provider of Job
         * @param consumer    Consumer of Job
         * @param user        User of Job
         * @param name        Name of Job
         * @param ignoreResults Flag for ignoring Job results
         * @param startTime   Start Time of Job
         * @param submitTime  Submit Time of Job
         * @param completeTime Complete Time of Job
         * @param stateTime   Time of latest State or Progress update for Job
         * @param status      Job progress
         * @param err         Job error if present
         * @param notify      How Job participants should be notified of completion
         */
        public JobInfo(JobID id, JobID batchID
                , String service, int priority, int state
                , String provider, String preferredProvider, String consumer, String user, String name, boolean ignoreResults
                , Date startTime, Date submitTime, Date stateTime, Date completeTime, JobStatus status
                , JobError err, NotifyInfo notify
        ) {
            // The constructor always wraps priority, state and ignoreResults, so those three are
            // never null on objects built here; the raw priority is stored without the 1-100 clamp
            // that setPriority applies.
            iID = id;
            iBatchID = batchID;
            iService = service;
            iPriority = new SimpleInteger(priority);
            iState = new SimpleInteger(state);
            iProvider = provider;
            iPreferredProvider = preferredProvider;
            iConsumer = consumer;
            iUser = user;
            // The name is kept Base64 encoded in iName; getName, toString and debugFormat decode
            // it, and compareTo and update work on the encoded form.
            iName = TextEncodings.PlainToBase64(name);
            iIgnoreResults = new SimpleBoolean(ignoreResults);
            iStartTime = startTime;
            iSubmitTime = submitTime;
            iStateTime = stateTime;
            iCompleteTime = completeTime;
            iStatus = status;
            iErr = err;
            iNotify = notify;
        }

        /**
         * Returns String representation of JobInfo parameters.
         * <p>name decoded from Base64, ID and user as String values</p>
         *
         * @return String of JobInfo parameters
         */
        public String toString() {
            String s =
                    "(from JobInfo's toString) "
                            + "NAME: \"" + TextEncodings.Base64ToPlain(iName) + "\" "
                            + "ID: \"" + iID + "\" "
                            + "USER: \"" + iUser + "\"";
            return s;
        }

    /*
     * GETS and SETS Functions
     */

        /// ID field Gets function.
        /**
         * Gets the ID field
         *
         * @return JobID object of Job
         */
        public JobID getID() {
            return iID;
        }

        /// ID field Sets function.
        /**
         * Sets the ID field
         *
         * @param id ID to set as JobID object
         */
        public void setID(JobID id) {
            iID = id;
        }

        /// Batch ID field Gets function.
        /**
         * Gets the batch ID field
         *
         * @return JobID object of Job Batch
         */
        public JobID getBatchID() {
            return iBatchID;
        }

        /// Batch ID field Sets function.
        /**
         * Sets the batch ID field
         *
         * @param batchID ID to set as JobID object of Job Batch
         */
        public void setBatchID(JobID batchID) {
            iBatchID = batchID;
        }

        /// Service field Gets function.
        /**
         * Gets the service field
         *
         * @return Job's service as String value 
         */
        public String getService() {
            return iService;
        }

        /// Service field Sets function.
        /**
         * Sets the service field
         *
         * @param service service to set as String value 
         */
        public void setService(String service) {
            iService = service;
        }

        /// Priority field Gets function.
        /**
         * Gets the priority field
         * <p>Returns 100 if no priority is set</p>
         *
         * @return Job's priority as int value 
         */
        public int getPriority() {
            // 100 is returned when no priority is set, which is also the highest value setPriority
            // will store.
            int result = 100;
            if (iPriority != null)
                result = iPriority.intValue();
            return result;

        }

        /// Priority field Sets function.
        /**
         * Sets the priority field
         * <p>Values below 1 are replaced by 50, values above 100 by 100</p>
         *
         * @param priority priority to set as int value (range 1-100)
         */
        public void setPriority(int priority) {
            // Out-of-range values are not rejected: anything below 1 becomes 50 (for example 0 or
            // -5 gives 50) and anything above 100 becomes 100 (for example 250 gives 100).
            if (priority < 1) {
                priority = 50;
            } else if (priority > 100) {
                priority = 100;
            }
            iPriority = new SimpleInteger(priority);
        }

        /// State field Boolean function.
        /**
         * Returns whether the state field is contained in the given map of state bits
         *
         * @param map Map parameter to test the state field against
         * @return true if the state's bit is set in the given map parameter
         */
        public boolean testState(int map) {
            // note: map is a collection of individual state bits, not an
            // int state number.
            int test = 0;

            // iState is read without a null check, so testState needs a state to have been set;
            // the parameterless constructor leaves it null.
            if (iState.intValue() == JobInfo.HISTORY) {
                // A HISTORY job counts as an error only when iErr is present and its text is not
                // empty; a JobError whose text is empty counts as done.
                boolean isError = false;
                if (iErr != null) {
                    if (iErr.toString().length() > 0)
                        isError = true;
                }

                // HISTORY is 1000 and cannot be shifted into a bit, so it is matched against its
                // own map bits instead: Map_History matches every history job, Map_HistAndDone
                // only those without an error, and Map_HistAndErr only those with one.
                if ((map & Map_History) != 0)
                    test = 1;
                else if (((map & Map_HistAndDone) != 0) && !isError)
                    test = 1;
                else if (((map & Map_HistAndErr) != 0) && isError)
                    test = 1;
            } else if (iState.intValue() < Integer.SIZE)
                // A state such as DELETED (99) has no bit; the shift would wrap onto another state.
                test = (1 << iState.intValue()) & map;

            return (test != 0);
        }

        /// State field Gets function.
        /**
         * Gets the state field
         * <p>Returns 0 if no value present</p>
         *
         * @return state as int value of Job
         */
        public int getState() {
            // A missing state reads as 0, which is the LIMBO value.
            int result = 0;
            if (iState != null)
                result = iState.intValue();
            return result;
        }

        /// State field (Name version) Gets function.
        /**
         * Gets the state field
         *
         * @return state as Name String value of Job
         */
        public String getStateName() {
            return JobInfo.getStateName(getState());
        }

        /**
         * Returns a state name based on state number
         *
         * @param state int state number
         * @return state Name String value of Job
         */
        public static String getStateName(int state) {
            // States with no case, including any value outside the listed constants, are named
            // "?". DELETED and HISTORY have names here but no entry in kStateNames.
            String result = "?";
            switch (state) {
                case (JobInfo.LIMBO):
                    result = "Limbo";
                    break;
                case (JobInfo.QUEUED):
                    result = "Pending";
                    break;
                case (JobInfo.PROCESSING):
                    result = "Processing";
                    break;
                case (JobInfo.DONE):
                    result = "Completed";
                    break;
                case (JobInfo.ERROR):
                    result = "Error";
                    break;
                case (JobInfo.PAUSED):
                    result = "Paused";
                    break;
                case (JobInfo.CANCELLED):
                    result = "Cancelled";
                    break;
                case (JobInfo.DELETED):
                    result = "Deleted";
                    break;
                case (JobInfo.HISTORY):
                    result = "History";
                    break;
            }
            return result;
        }

        /// State field Sets function.
        /**
         * Sets the state field
         *
         * @param state state to set as int value 
         */
        public void setState(int state) {
            iState = new SimpleInteger(state);
        }

        /// Provider field Gets function.
        /**
         * Gets the provider field
         *
         * @return provider as String value of Job
         */
        public String getProvider() {
            return iProvider;
        }

        /// Provider field Sets function.
        /**
         * Sets the provider field
         *
         * @param provider provider to set as String value 
         */
        public void setProvider(String provider) {
            iProvider = provider;
        }

        /// Profile field Gets function.
        /**
		 * Gets the profileName field
		 *
		 * @return profile name as String value 
		 */
		public String getProfileName() {
			return iProfileName;
		}
		
		/// Profile field Sets function.
		/**
		 * Sets the profileName field
		 *
		 * @param profileName profileName to set as String value 
		 */
		public void setProfileName(String profileName) {
			iProfileName = profileName;
		}


		/// Preferred Provider field Gets function.
        /**
         * Gets the preferredProvider field
         *
         * @return preferredProvider as String value of Job
         */
        public String getPreferredProvider() {
            return iPreferredProvider;
        }

        /// Preferred Provider field Sets function.
        /**
         * Sets the preferredProvider field
         *
         * @param provider preferredProvider to set as String value 
         */
        public void setPreferredProvider(String provider) {
            iPreferredProvider = provider;
        }

        /// Consumer field Gets function.
        /**
         * Gets the consumer field
         *
         * @return consumer as String value of Job
         */
        public String getConsumer() {
            return iConsumer;
        }

        /// Consumer field Sets function.
        /**
         * Sets the consumer field
         *
         * @param consumer Consumer to set as String value 
         */
        public void setConsumer(String consumer) {
            iConsumer = consumer;
        }

        /// User field Gets function.
        /**
         * Gets the user field
         *
         * @return user as String value of Job
         */
        public String getUser() {
            return iUser;
        }

        /// User field Sets function.
        /**
         * Sets the user field
         *
         * @param user user to set as String value 
         */
        public void setUser(String user) {
            iUser = user;
        }

        /// Name field Gets function.
        /**
         * Gets the name field
         * <p>Returns Name decoded from Base64.</p>
         *
         * @return name as String value of Job
         */
        public String getName() {
            return TextEncodings.Base64ToPlain(iName);
        }

        /// Name field Sets function.
        /**
         * Sets the name field
         * <p>Stores name Base64 encoded.</p>
         *
         * @param name name to set as String value 
         */
        public void setName(String name) {
            iName = TextEncodings.PlainToBase64(name);
        }

        /// Ignore Results field Gets function.
        /**
         * Gets the ignoreResults field
         *
         * @return ignoreResults as boolean value of Job
         */
        public boolean getIgnoreResults() {
            boolean result = false;
            if (iIgnoreResults != null)
                result = iIgnoreResults.booleanValue();
            return result;
        }

        /// Ignore Results field Sets function.
        /**
         * Sets the ignoreResults field
         *
         * @param ignoreResults to set as boolean value 
         */
        public void setIgnoreResults(boolean ignoreResults) {
            iIgnoreResults = new SimpleBoolean(ignoreResults);
        }

        /// Start Time field Gets function.
        /**
         * Gets the startTime field
         *
         * @return startTime as Date value of Job
         */
        public Date getStartTime() {
            return iStartTime;
        }

        /// Start Time field Sets function.
        /**
         * Sets the startTime field
         *
         * @param startTime to set as date value 
         */
        public void setStartTime(Date startTime) {
            iStartTime = startTime;
        }

        /// Submit Time field Gets function.
        /**
         * Gets the submitTime field
         *
         * @return submitTime as Date value of Job
         */
        public Date getSubmitTime() {
            return iSubmitTime;
        }

        /// Submit Time field Sets function.
        /**
         * Sets the submitTime field
         *
         * @param submitTime to set as date value 
         */
        public void setSubmitTime(Date submitTime) {
            iSubmitTime = submitTime;
        }

        /// State Time field Gets function.
        /**
         * Gets the stateTime field
         *
         * @return stateTime as Date value of Job
         */
        public Date getStateTime() {
            return iStateTime;
        }

        /// State Time field Sets function.
        /**
         * Sets the stateTime field
         *
         * @param stateTime to set as Date value 
         */
        public void setStateTime(Date stateTime) {
            iStateTime = stateTime;
        }

        /// Complete Time field Gets function.
        /**
         * Gets the completeTime field
         *
         * @return completeTime as Date value of Job
         */
        public Date getCompleteTime() {
            return iCompleteTime;
        }

        /// Complete Time field Sets function.
        /**
         * Sets the completeTime field
         *
         * @param completeTime to set as Date value 
         */
        public void setCompleteTime(Date completeTime) {
            iCompleteTime = completeTime;
        }

        /// JobStatus field Gets function.
        /**
         * Gets the status field
         *
         * @return status as JobStatus object of Job
         */
        public JobStatus getJobStatus() {
            return iStatus;
        }

        /// JobStatus field Sets function.
        /**
         * Sets the status field
         *
         * @param status status to set as JobStatus object 
         */
        public void setJobStatus(JobStatus status) {
            iStatus = status;
        }

        /// JobError field Gets function.
        /**
         * Gets the err field
         *
         * @return err as JobError object of Job
         */
        public JobError getJobError() {
            return iErr;
        }

        /// JobError field Sets function.
        /**
         * Sets the err field
         *
         * @param err error to set as JobError object 
         */
        public void setJobError(JobError err) {
            iErr = err;
        }

        /// NotifyInfo field Gets function.
        /**
         * Gets the notify field
         *
         * @return notify as NotifyInfo object of Job
         */
        public NotifyInfo getNotify() {
            return iNotify;
        }

        /// NotifyInfo field Sets function.
        /**
         * Sets the notify field
         *
         * @param notify to set as NotifyInfo object 
         */
        public void setNotify(NotifyInfo notify) {
            iNotify = notify;
        }

    /*
     * Overrides
     */

        /// CompareTo Function.
        /**
         * Compares Object against another and returns integer value representation.
         * <p>Value of 0 is equal, -1 for missing field or wrong Object type</p>
         * <p>Only fields set in the other object are compared.</p>
         *
         * @param matchThis is another object to compare against
         * @return 0 if equal, otherwise the first non-zero field comparison or -1
         */
        public int compareTo(DMSBase matchThis) {
            // This is a match test rather than an ordering: only fields that are set in matchThis
            // are compared, so an object with every field null matches any JobInfo.
            int matches = 0;

            // Anything that is not a JobInfo, including null, gives -1.
            if (matchThis instanceof JobInfo) {
                JobInfo matchJobInfo = (JobInfo) matchThis;
                // Comparing an object with itself skips the field checks and gives 0.
                if (this != matchJobInfo) {
                    // Checks stop at the first non-zero result, so the order of these blocks
                    // decides which field's result is returned.
                    if (matches == 0 && matchJobInfo.iID != null) {
                        // A field that is set in matchThis but null here always gives -1,
                        // whichever way round the values would order.
                        if (iID == null) matches = -1;
                        else matches = iID.compareTo(matchJobInfo.iID);
                    }
                    if (matches == 0 && matchJobInfo.iBatchID != null) {
                        if (iBatchID == null) matches = -1;
                        else matches = iBatchID.compareTo(matchJobInfo.iBatchID);
                    }
                    if (matches == 0 && matchJobInfo.iService != null) {
                        if (iService == null) matches = -1;
                        else matches = iService.compareTo(matchJobInfo.iService);
                    }
                    if (matches == 0 && matchJobInfo.iPriority != null) {
                        if (iPriority == null) matches = -1;
                        else matches = iPriority.compareTo(matchJobInfo.iPriority);
                    }
                    if (matches == 0 && matchJobInfo.iProvider != null) {
                        if (iProvider == null) matches = -1;
                        else matches = iProvider.compareTo(matchJobInfo.iProvider);
                    }
                    if (matches == 0 && matchJobInfo.iPreferredProvider != null) {
                        if (iPreferredProvider == null) matches = -1;
                        else matches = iPreferredProvider.compareTo(matchJobInfo.iPreferredProvider);
                    }
                    if (matches == 0 && matchJobInfo.iConsumer != null) {
                        if (iConsumer == null) matches = -1;
                        else matches = iConsumer.compareTo(matchJobInfo.iConsumer);
                    }
                    if (matches == 0 && matchJobInfo.iState != null) {
                        if (iState == null) matches = -1;
                        else matches = iState.compareTo(matchJobInfo.iState);
                    }
                    if (matches == 0 && matchJobInfo.iUser != null) {
                        if (iUser == null) matches = -1;
                        else matches = iUser.compareTo(matchJobInfo.iUser);
                    }
                    if (matches == 0 && matchJobInfo.iName != null) {
                        if (iName == null) matches = -1;
                        else matches = iName.compareTo(matchJobInfo.iName);
                    }
                    if (matches == 0 && matchJobInfo.iIgnoreResults != null) {
                        if (iIgnoreResults == null) matches = -1;
                        else matches = iIgnoreResults.compareTo(matchJobInfo.iIgnoreResults);
                    }
                    if (matches == 0 && matchJobInfo.iStartTime != null) {
                        if (iStartTime == null) matches = -1;
                        else matches = CompareDates(iStartTime, matchJobInfo.iStartTime);
                    }
                    if (matches == 0 && matchJobInfo.iSubmitTime != null) {
                        if (iSubmitTime == null) matches = -1;
                        else matches = CompareDates(iSubmitTime, matchJobInfo.iSubmitTime);
                    }
                    if (matches == 0 && matchJobInfo.iStateTime != null) {
                        if (iStateTime == null) matches = -1;
                        else matches = CompareDates(iStateTime, matchJobInfo.iStateTime);
                    }
                    if (matches == 0 && matchJobInfo.iCompleteTime != null) {
                        if (iCompleteTime == null) matches = -1;
                        else matches = CompareDates(iCompleteTime, matchJobInfo.iCompleteTime);
                    }
                    if (matches == 0 && matchJobInfo.iStatus != null) {
                        if (iStatus == null) matches = -1;
                        else matches = iStatus.compareTo(matchJobInfo.iStatus);
                    }
                    if (matches == 0 && matchJobInfo.iErr != null) {
                        if (iErr == null) matches = -1;
                        else matches = iErr.compareTo(matchJobInfo.iErr);
                    }
                    if (matches == 0 && matchJobInfo.iNotify != null) {
                        if (iNotify == null) matches = -1;
                        else matches = iNotify.compareTo(matchJobInfo.iNotify);
                    }
                    if (matches == 0 && matchJobInfo.iProfileName != null) {
                        if (iProfileName == null) matches = -1;
                        else matches = iProfileName.compareTo(matchJobInfo.iProfileName);
                    }
                }
            } else matches = -1;
            return matches;
        }

        /// DMSBase Update Function.
        /**
         * Updates this object with all fields that are set in the given DMSBase object.
         * For use with merging and collating different values
         *
         */
        public void update(DMSBase updateFrom) {
            // Only non-null fields of updateFrom overwrite this object, so update cannot clear a
            // field; use copy for that. Fields are shared by reference, not copied.
            if (updateFrom instanceof JobInfo) {
                super.update(updateFrom);
                JobInfo updateFromJobInfo = (JobInfo) updateFrom;
                if (updateFromJobInfo.iID != null) iID = updateFromJobInfo.iID;
                if (updateFromJobInfo.iBatchID != null) iBatchID = updateFromJobInfo.iBatchID;
                if (updateFromJobInfo.iService != null) iService = updateFromJobInfo.iService;
                if (updateFromJobInfo.iPriority != null) iPriority = updateFromJobInfo.iPriority;
                if (updateFromJobInfo.iState != null) iState = updateFromJobInfo.iState;
                if (updateFromJobInfo.iProvider != null) iProvider = updateFromJobInfo.iProvider;
                if (updateFromJobInfo.iPreferredProvider != null) iPreferredProvider = updateFromJobInfo.iPreferredProvider;
                if (updateFromJobInfo.iConsumer != null) iConsumer = updateFromJobInfo.iConsumer;
                if (updateFromJobInfo.iUser != null) iUser = updateFromJobInfo.iUser;
                if (updateFromJobInfo.iName != null) iName = updateFromJobInfo.iName;
                if (updateFromJobInfo.iIgnoreResults != null) iIgnoreResults = updateFromJobInfo.iIgnoreResults;
                if (updateFromJobInfo.iStartTime != null) iStartTime = updateFromJobInfo.iStartTime;
                if (updateFromJobInfo.iSubmitTime != null) iSubmitTime = updateFromJobInfo.iSubmitTime;
                if (updateFromJobInfo.iStateTime != null) iStateTime = updateFromJobInfo.iStateTime;
                if (updateFromJobInfo.iCompleteTime != null) iCompleteTime = updateFromJobInfo.iCompleteTime;
                if (updateFromJobInfo.iStatus != null) iStatus = updateFromJobInfo.iStatus;
                if (updateFromJobInfo.iErr != null) iErr = updateFromJobInfo.iErr;
                if (updateFromJobInfo.iNotify != null) iNotify = updateFromJobInfo.iNotify;
                if (updateFromJobInfo.iProfileName != null) iProfileName = updateFromJobInfo.iProfileName;

            }
        }

        /// DMSBase Copy Function.
        /**
         * Copies to this DMSBase object all relevant information from the "instructions" of
         * another DMSBase object. This overwrite all data of the same type from the first object
         * to the local object. The difference between "copy" and "update" functions being that
         * an actual copy action does not require a local object counterpart to carry out.
         *
         */
        public void copy(DMSBase copyFrom) {
            // copy overwrites every field, including with nulls, and shares the same object
            // references as copyFrom. Input that is not a JobInfo is ignored and nothing changes.
            if (copyFrom instanceof JobInfo) {
                super.copy(copyFrom);
                JobInfo copyFromJobInfo = (JobInfo) copyFrom;
                iID = copyFromJobInfo.iID;
                iBatchID = copyFromJobInfo.iBatchID;
                iService = copyFromJobInfo.iService;
                iPriority = copyFromJobInfo.iPriority;
                iState = copyFromJobInfo.iState;
                iProvider = copyFromJobInfo.iProvider;
                iPreferredProvider = copyFromJobInfo.iPreferredProvider;
                iConsumer = copyFromJobInfo.iConsumer;
                iUser = copyFromJobInfo.iUser;
                iName = copyFromJobInfo.iName;
                iIgnoreResults = copyFromJobInfo.iIgnoreResults;
                iStartTime = copyFromJobInfo.iStartTime;
                iSubmitTime = copyFromJobInfo.iSubmitTime;
                iStateTime = copyFromJobInfo.iStateTime;
                iCompleteTime = copyFromJobInfo.iCompleteTime;
                iStatus = copyFromJobInfo.iStatus;
                iErr = copyFromJobInfo.iErr;
                iNotify = copyFromJobInfo.iNotify;
                iProfileName = copyFromJobInfo.iProfileName;
            }
        }

        /// DebugFormat function.
        /**
         * DebugFormat is used to return contents of this object in an human readable string format. 
         * This is more specific than toString as it allows for easier visual representation eg:
         * <BR>value1: 0 <BR>value2: 0
         *
         */
        public String debugFormat() {
            String result = "JobInfo object:\r\n";
            result += "iID: " + (iID != null ? iID.toString() : "null") + "\r\n";
            result += "iBatchID: " + (iBatchID != null ? iBatchID.toString() : "null") + "\r\n";
            result += "iService: " + iService + "\r\n";
            result += "iPriority: " + (iPriority != null ? iPriority.toString() : "null") + "\r\n";
            result += "iState: " + (iState != null ? iState.toString() : "null") + "\r\n";
            result += "iProvider: " + iProvider + "\r\n";
            result += "iPreferredProvider: " + iPreferredProvider + "\r\n";
            result += "iConsumer: " + iConsumer + "\r\n";
            result += "iUser: " + iUser + "\r\n";
            // iName is decoded here, whereas in JobInfo2.toString the iName entry prints the
            // encoded form.
            result += "iName: " + TextEncodings.Base64ToPlain(iName) + "\r\n";
            // A missing ignoreResults is shown as "false", matching what getIgnoreResults returns.
            result += "iIgnoreResults: " + (iIgnoreResults != null ? iIgnoreResults.toString() : "false") + "\r\n";
            result += "iStartTime: " + (iStartTime != null ? iStartTime.toString() : "not set") + "\r\n";
            result += "iSubmitTime: " + (iSubmitTime != null ? iSubmitTime.toString() : "not set") + "\r\n";
            result += "iStateTime: " + (iStateTime != null ? iStateTime.toString() : "not set") + "\r\n";
            result += "iCompleteTime: " + (iCompleteTime != null ? iCompleteTime.toString() : "not set") + "\r\n";
            result += "iStatus: " + (iStatus != null ? iStatus.toString() : "null") + "\r\n";
            result += "iErr: " + (iErr != null ? iErr.toString() : "null") + "\r\n";
            result += "iNotify: " + (iNotify != null ? iNotify.toString() : "null") + "\r\n";
            result += "iProfileName: " + iProfileName + "\r\n";
            return result;
        }

    }
