/*
 * Maps result codes to message text through two static Properties tables. One holds the English
 * messages; the other holds each message passed through LocalizationHelper. Neither table exists
 * until the first call to Translate or LclTranslate, which loads both together; later calls only
 * look up. Both lookups are static synchronized, so they share the class lock and the load runs
 * under it. Each lookup keys on the result's toString, so a caller whose toString differs from its
 * plain code must pass the wrapped result instead.
 */
package com.dratetro.dms.utils;

import com.dratetro.workgroup.common.localization.LocalizationHelper;

import java.util.Properties;

public class DMSResultTranslation
{
	/**
	 * English messages keyed by code; null until the first lookup triggers LoadTranslations.
	 */
	private static Properties sErrorTranslation = null;
	/**
	 * Localized messages under the same codes, filled in the same load as the English table.
	 */
	private static Properties sLclErrorTranslation = null;

	
	/**
	 * Every member is static, so instances carry no state.
	 */
	public DMSResultTranslation() { }
	
	/**
	 * Writes the code into both tables: the English message as given, and whatever
	 * LocalizationHelper returns for that English message. The English text itself is therefore
	 * the localization key. When called from the loop that ends LoadTranslations, the English
	 * write replaces an entry with the same value.
	 */
	private static void setMessage(String sCode, String sMessage)
	{
		// Store the message, and the localized message.
		sErrorTranslation.setProperty(sCode,sMessage);
		sLclErrorTranslation.setProperty(sCode, LocalizationHelper.getString(sMessage));
	}
	
	/**
	 * Replaces both tables with fresh ones each time it runs; its callers are synchronized, so only
	 * one thread loads and none reads a half-filled table.
	 */
	private static void LoadTranslations()
	{
		sErrorTranslation = new Properties();
		sLclErrorTranslation = new Properties();

// Entries below go into the English table; the loop at the end passes each through setMessage,
// which fills the localized table too.
sErrorTranslation.setProperty("INFO", 	"");
sErrorTranslation.setProperty("NOERR", "No Error"); 
sErrorTranslation.setProperty("UNKNOWN", "An Unknown Error Has Occurred");

sErrorTranslation.setProperty("HTTP_BAD_ADDRESS", "The HTTP Address Is Invalid");
sErrorTranslation.setProperty("HTTP_BAD_PATH", "The HTTP Path Is Invalid");
sErrorTranslation.setProperty("CONNECTION_REFUSED", "The Connection Was Refused By The Broker");

sErrorTranslation.setProperty("SOAP_UNKNOWN_METHOD", "The Method Called Is Unknown");
sErrorTranslation.setProperty("SOAP_BAD_PARAMETER_TYPE", "A Parameter In The SOAP Call Is Invalid");
sErrorTranslation.setProperty("SOAP_MISSING_PARAMETER", "A Parameter Is Missing From The SOAP Call");
sErrorTranslation.setProperty("METHOD_NOT_IMPLEMENTED", "The Method Called Is Not Implemented");

sErrorTranslation.setProperty("DATABASE_ERROR", "There Was An Error Accessing The Database");

sErrorTranslation.setProperty("BAD_CONNECTION_ID", "The Connection ID Is Invalid");
sErrorTranslation.setProperty("BAD_CONNECTION_INFO", "The Connection Information Is Invalid");
sErrorTranslation.setProperty("BAD_USER_OR_PASSWORD", "The Username or Password Is Invalid");
sErrorTranslation.setProperty("TOO_MANY_CONNECTIONS", "There Are Too Many Clients Connected");
sErrorTranslation.setProperty("INSUFFICIENT_PRIVILEGES", "You Do Not Have Privileges To Do This");
sErrorTranslation.setProperty("CONNECTION_TIMED_OUT", "Your Connection Has Timed Out");

sErrorTranslation.setProperty("UNABLE_TO_FIND_BROKER", "Cannot Find The DMS Broker");

sErrorTranslation.setProperty("WRONG_IP_ADDRESS", "Your IP Address Does Not Match The Database");


sErrorTranslation.setProperty("NO_KNOWN_SERVICES", "There Are No Services Installed");
sErrorTranslation.setProperty("NO_CONNECTED_SERVICES", "There Are No Services With Connected Providers");
sErrorTranslation.setProperty("UNKNOWN_SERVICE", "The Service Specified Is Not Known");
sErrorTranslation.setProperty("BAD_SERVICE_INFO", "The Service Information Is Bad");
sErrorTranslation.setProperty("SERVICE_EXISTS", "A Service With The Same Name Already Exists");
sErrorTranslation.setProperty("NO_SERVCE_PARAMETERS", "The Service Specified Has No Parameters");
sErrorTranslation.setProperty("DEPENDENT_PROVIDERS", "The Service Cannot Be Deleted Because It Still Has Registered Providers");
sErrorTranslation.setProperty("DEPENDENT_PROFILES", "The Service Cannot Be Deleted Because It Still Has Registered Profiles");
sErrorTranslation.setProperty("DEPENDENT_JOBS", "The Service Cannot Be Deleted Because It Still Has Pending Jobs");


sErrorTranslation.setProperty("NO_KNOWN_PROFILES", "There Are No Profiles Registered");
sErrorTranslation.setProperty("UNKNOWN_PROFILE", "The Profile Specified Is Not Known");
sErrorTranslation.setProperty("BAD_PROFILE", "The Profile Is Invalid");
sErrorTranslation.setProperty("PROFILE_EXISTS", "A Profile With The Same Name Already Exists");

sErrorTranslation.setProperty("BAD_MACHINE_NAME", "The Machine Name Is Invalid");
sErrorTranslation.setProperty("BAD_APPLICATION_NAME", "The Application Name Is Invalid");
sErrorTranslation.setProperty("USING_COMPOUND_NAME", "No Name Specified For The Provider--Using A Combination Of Machine And Application Names");

sErrorTranslation.setProperty("NO_KNOWN_PROVIDERS", "There Are No Providers Registered");
sErrorTranslation.setProperty("NO_CONNECTED_PROVIDERS", "There Are No Connected Providers");
sErrorTranslation.setProperty("PROVIDER_CONNECTED", "The Provider is Connected");
sErrorTranslation.setProperty("UNKNOWN_PROVIDER", "The Provider Specified Is Not Known");
sErrorTranslation.setProperty("BAD_PROVIDER_INFO", "The Provider Information Is Invalid");
sErrorTranslation.setProperty("PROVIDER_EXISTS", "A Provider With The Same Name Already Exists");
sErrorTranslation.setProperty("TOO_MANY_PROVIDERS", "There Are Too Many Providers Connected");
sErrorTranslation.setProperty("PROVIDER_NOT_CAPABLE", "The Provider Is Not Capable Of Processing This Job");
sErrorTranslation.setProperty("NO_CAPABILITIES", "The Provider Specified Has Not Registered Any Capabilities");

sErrorTranslation.setProperty("NO_KNOWN_USERS", "There Are No Users Registered");
sErrorTranslation.setProperty("NO_CONNECTED_USERS", "There Are No Users Connected");
sErrorTranslation.setProperty("UNKNOWN_USER", "The User Specified Is Not Known");
sErrorTranslation.setProperty("BAD_USER_INFO", "The User Information Is Invalid");
sErrorTranslation.setProperty("BAD_PASSWORD", "The Password Is Invalid");
sErrorTranslation.setProperty("CANT_CHANGE_PASSWORD", "The Password Cannot Be Changed");
sErrorTranslation.setProperty("USER_EXISTS", "A User With The Same Name Already Exists");
sErrorTranslation.setProperty("CANT_DELETE_ADMINISTRATOR", "You Cannot Delete The User Named Administrator");

sErrorTranslation.setProperty("BAD_JOB_ID", "The Job ID Is Invalid");
sErrorTranslation.setProperty("BAD_JOB_INFO", "The Job Information Is Invalid");
sErrorTranslation.setProperty("NO_JOBS", "There Are No Jobs Which Meet Your Criteria");
sErrorTranslation.setProperty("JOB_NOT_FINISHED", "The Job Is Not Yet Complete");
sErrorTranslation.setProperty("BAD_JOB_PARAMETERS", "The Job Parameters Are Invalid");
sErrorTranslation.setProperty("BAD_JOB_RESULTS", "The Job Results Are Invalid");
sErrorTranslation.setProperty("JOB_NOT_AVAILABLE", "The Job Is No Longer Available");
sErrorTranslation.setProperty("DUPLICATE_JOB_ID", "Multiple Jobs Were Discovered With The Same ID");
sErrorTranslation.setProperty("NOT_IN_LIMBO", "Parameters Cannot Be Added Because The Job Is Not In The Limbo State");
sErrorTranslation.setProperty("NO_PARAMETERS", "The Job Specified Has No Parameters");
sErrorTranslation.setProperty("JOB_NOT_PROCESSING", "The Is Not Currently In The Processing State");
sErrorTranslation.setProperty("JOB_PROCESSING", "The Job Is Currently Being Processed");
sErrorTranslation.setProperty("CANT_CANCEL", "The Job Specified Cannot Be Canceled");
sErrorTranslation.setProperty("CANT_RESTART", "The Job Specified Cannot Be Restarted");
sErrorTranslation.setProperty("CANT_PAUSE", "The Job Specified Cannot Be Paused");
sErrorTranslation.setProperty("CANT_RESUME", "The Job Specified Cannot Be Resumed");
sErrorTranslation.setProperty("JOB_NOT_DOABLE", "The Job Specified Cannot Be Processed By Any Known Provider");
sErrorTranslation.setProperty("JOB_NOT_DOABLE_NOW", "The Job Specified Cannot Be Processed By Any Provider Currently Connected");


sErrorTranslation.setProperty("BAD_MESSAGE_ID", "The Message ID Is Invalid");
sErrorTranslation.setProperty("NOT_YOUR_MESSAGE", "The Message Specified Does Not Belong To You");
sErrorTranslation.setProperty("BAD_MESSAGE_INFO", "The Message Information Is Invalid");
sErrorTranslation.setProperty("NO_MESSAGES", "You Have No Messages");
sErrorTranslation.setProperty("BAD_RECIPIENT", "The Recipient Is Invalid");
sErrorTranslation.setProperty("RECIPIENT_NOT_CONNECTED", "The Recipient Is Not Currently Connected");

sErrorTranslation.setProperty("NOTIFICATION_ERROR", "An Error Occurred Trying To Send Notification");
sErrorTranslation.setProperty("NOTIFY_ADDRESS_INVALID", "The Notification Address Is Invalid");
sErrorTranslation.setProperty("NOTIFY_UNKNOWN_MAIL_HOST", "The Notification Mail Host Is Invalid");
sErrorTranslation.setProperty("NOTIFY_POPUP_HOST_NOT_FOUND", "The Notification Pop-Up Host Cannot Be Found");

// Order here has no effect: each key is set once and only lookups by key are made.
sErrorTranslation.setProperty("NO_MACNHINE_NAME", "The service install could not retrieve the machine name");
sErrorTranslation.setProperty("BAD_PARAMETER_LIST", "The service install could not set the parameter lists");
sErrorTranslation.setProperty("BAD_SDF", "The service install could not read the SDF file information");

sErrorTranslation.setProperty("NO_SERVICE_VER_EXISTS","No version of the service is currently installed/exists.");
sErrorTranslation.setProperty("HIGHER_SERVICE_VER_EXISTS","A higher version of the service is currently installed/exists.");
sErrorTranslation.setProperty("SAME_SERVICE_VER_EXISTS","A same or compatible version of the service is currently installed/exists.");
sErrorTranslation.setProperty("LOWER_SERVICE_VER_EXISTS","A lower version of the service is currently installed/exists.");
sErrorTranslation.setProperty("SERVICE_UPGRADE_FAILURE","Upgrade of existing service failed.");
sErrorTranslation.setProperty("SERVICE_UPGRADE_SUCCESS","Upgrade of existing service completed sucessfully.");
sErrorTranslation.setProperty("NON_CONFORMANT_VERSION_SERVICE","Service versioning string is not conforming to standard notation.");

		// stringPropertyNames gives a key set separate from the table, and setMessage only
		// replaces values of keys already present, so writing during the loop does not disturb it.
		// A code set above gets its localized entry here; one set after the loop would get none.
		for (String sCode : sErrorTranslation.stringPropertyNames())
			setMessage(sCode, sErrorTranslation.getProperty(sCode));
	}


	/** Convert an error code into its message text. Unknown codes are returned unchanged,
	 	a null error gives "Null".
	 */
	public static synchronized String Translate(DMSResult error)
	{
		// Returned when error is null.
		String sResult = "Null";
		// The first call loads both tables; afterwards this test is false and the tables are
		// reused.
		if (sErrorTranslation == null) LoadTranslations();
		// After loading, the table is non-null, so in practice only a null error skips the lookup.
		if (sErrorTranslation != null && error != null)
		{
			// error is converted to the "search" string.
			String sError = error.toString();
			
			// Get the message. If there isn't one just return the error code.
			sResult = sErrorTranslation.getProperty(sError);
			// Example: new DMSResult("MY_CODE") has no entry, getProperty gives null and "MY_CODE"
			// is returned, while errBadPassword gives "The Password Is Invalid".
			sResult =  (sResult !=null) ? sResult : sError;
		}
		return sResult;
	}
	
	/** Convert an error code into its message text for display. Unknown codes are returned
	 unchanged, a null error gives "Null".
	 */
	public static synchronized String LclTranslate(DMSResult error)
	{
		// Same fallback as Translate: "Null" for a null error.
		String sResult = "Null";
		// Testing only the localized table still loads both, because LoadTranslations fills them
		// together.
		if (sLclErrorTranslation == null) LoadTranslations();
		if (sLclErrorTranslation != null && error != null)
		{
			// error is converted to the "search" string.
			String sError = error.toString();
			
			// Get the message. If there isn't one just return the error code.
			sResult = sLclErrorTranslation.getProperty(sError);
			// For a known code this is the text LocalizationHelper returned during loading;
			// unknown codes fall back to the raw code, as in Translate.
			sResult = (sResult !=null) ? sResult : sError;
		}
		return sResult;
	}
}
