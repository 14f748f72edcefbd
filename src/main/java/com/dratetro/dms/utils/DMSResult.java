/*
 * Represents an outcome as a single code string, and predefines one shared constant for each known
 * code, grouped by area such as connections, services, providers, users, jobs, messages and
 * notifications. The code is the whole identity: equals and toString both work on resultString.
 * That string is also the key DMSResultTranslation looks up when GetUIString or GetLclUIString
 * asks for display text. The class is Serializable and defines no replacement on read, so a
 * received instance is a new object; comparing it with a constant needs equals, not ==.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

/**
	<p/>Definition of various return types possible from method calls.</p>
*/
public class DMSResult implements Serializable
{
	/**
	 * Public and not final. It is the value compared by equals and the key used for translation.
	 */
	public String resultString = "UNKNOWN";

	/**
	 * Starts with the same code as errUnknown, so a default-built result equals errUnknown and
	 * translates to its message.
	 */
	public DMSResult()
	{
		this.resultString = "UNKNOWN";
	}

	/**
	 * Any string is accepted. A code with no entry in DMSResultTranslation is shown as the code
	 * itself, and a null code makes equals throw NullPointerException.
	 */
	public DMSResult(String s)
	{
		resultString = s;
	}

	/**
	 * Compares codes, not references: new DMSResult("NOERR").equals(errNone) is true, and a null
	 * argument gives false. The parameter type is DMSResult, so this overloads Object.equals
	 * rather than overriding it.
	 */
	public boolean equals(DMSResult compareWith)
	{
		if (compareWith == null ) return false;
		return resultString.equals(compareWith.resultString);
	}

	/**
	 * The returned code is the key DMSResultTranslation searches, so any override of toString
	 * changes what is looked up.
	 */
	public String toString()
	{
		return resultString;
	}

	/**
	 * Gives the English message for the code, or the code itself when the table has no entry for
	 * it.
	 */
	public String GetUIString()
	{
		return DMSResultTranslation.Translate(this);
	}

	/** Convert the error code to a string that's been localized for the current locale.  */
	public String GetLclUIString()
	{
		return DMSResultTranslation.LclTranslate(this);
	}

/**
 * Each constant's string, not its field name, is the lookup key in DMSResultTranslation, so
 * changing a string needs the matching table entry changed too. INFO maps to an empty message, so
 * GetUIString returns "" for it.
 */
public static final DMSResult info = new DMSResult("INFO");

/**
 * The no-error result; it translates to "No Error".
 */
public static final DMSResult errNone = new DMSResult("NOERR");
public static final DMSResult errUnknown = new DMSResult("UNKNOWN");

/**
 * Codes for transport failures: a bad HTTP address or path, or a connection refused by the broker.
 */
public static final DMSResult errHTTPBadAddress = new DMSResult("HTTP_BAD_ADDRESS");
public static final DMSResult errHTTPBadPath = new DMSResult("HTTP_BAD_PATH");
public static final DMSResult errConnectionRefused = new DMSResult("CONNECTION_REFUSED");

/**
 * Codes for SOAP requests that could not be dispatched or whose parameters were wrong.
 */
public static final DMSResult errSOAPUnknownMethod = new DMSResult("SOAP_UNKNOWN_METHOD");
public static final DMSResult errSOAPBadParameterType = new DMSResult("SOAP_BAD_PARAMETER_TYPE");
public static final DMSResult errSOAPMissingParameter = new DMSResult("SOAP_MISSING_PARAMETER");
public static final DMSResult errMethodNotImplemented = new DMSResult("METHOD_NOT_IMPLEMENTED");

public static final DMSResult errDatabaseError = new DMSResult("DATABASE_ERROR");

/**
 * Codes for connection and login checks.
 */
public static final DMSResult errBadConnectionID = new DMSResult("BAD_CONNECTION_ID");
public static final DMSResult errBadConnectionInfo = new DMSResult("BAD_CONNECTION_INFO");
public static final DMSResult errBadUserOrPassword = new DMSResult("BAD_USER_OR_PASSWORD");
public static final DMSResult errTooManyConnections = new DMSResult("TOO_MANY_CONNECTIONS");
public static final DMSResult errInsufficientPrivileges = new DMSResult("INSUFFICIENT_PRIVILEGES");
public static final DMSResult errConnectionTimedOut = new DMSResult("CONNECTION_TIMED_OUT");

public static final DMSResult errNoBrokerFound = new DMSResult("UNABLE_TO_FIND_BROKER");

public static final DMSResult errWrongIPAddress = new DMSResult("WRONG_IP_ADDRESS");

/**
 * Codes for service lookups, and for a service deletion blocked by providers, profiles or jobs
 * that still depend on the service.
 */
public static final DMSResult errNoKnownServices = new DMSResult("NO_KNOWN_SERVICES");
public static final DMSResult errNoConnectedServices = new DMSResult("NO_CONNECTED_SERVICES");
public static final DMSResult errUnknownService = new DMSResult("UNKNOWN_SERVICE");
public static final DMSResult errBadServiceInfo = new DMSResult("BAD_SERVICE_INFO");
public static final DMSResult errServiceExists = new DMSResult("SERVICE_EXISTS");
public static final DMSResult errNoServiceParameters = new DMSResult("NO_SERVCE_PARAMETERS");
public static final DMSResult errDependentProviders = new DMSResult("DEPENDENT_PROVIDERS");
public static final DMSResult errDependentProfiles = new DMSResult("DEPENDENT_PROFILES");
public static final DMSResult errDependentJobs = new DMSResult("DEPENDENT_JOBS");

/**
 * Codes for steps of a service install.
 */
public static final DMSResult errNoMachineName = new DMSResult("NO_MACNHINE_NAME");
public static final DMSResult errBadParameterList = new DMSResult("BAD_PARAMETER_LIST");
public static final DMSResult errBadSDF = new DMSResult("BAD_SDF");


/**
 * Codes for profile lookup and creation.
 */
public static final DMSResult errNoKnownProfiles = new DMSResult("NO_KNOWN_PROFILES");
public static final DMSResult errUnknownProfile = new DMSResult("UNKNOWN_PROFILE");
public static final DMSResult errBadProfile = new DMSResult("BAD_PROFILE");
public static final DMSResult errProfileExists = new DMSResult("PROFILE_EXISTS");

/**
 * Codes for provider naming; USING_COMPOUND_NAME reports a name built from the machine and
 * application names.
 */
public static final DMSResult errBadMachineName = new DMSResult("BAD_MACHINE_NAME");
public static final DMSResult errBadApplicationName = new DMSResult("BAD_APPLICATION_NAME");
public static final DMSResult errUsingCompoundName = new DMSResult ("USING_COMPOUND_NAME");

/**
 * Codes for provider lookup, registration and capability checks.
 */
public static final DMSResult errNoKnownProviders = new DMSResult("NO_KNOWN_PROVIDERS");
public static final DMSResult errNoConnectedProviders = new DMSResult("NO_CONNECTED_PROVIDERS");
public static final DMSResult errProviderConnected = new DMSResult("PROVIDER_CONNECTED");
public static final DMSResult errUnknownProvider = new DMSResult("UNKNOWN_PROVIDER");
public static final DMSResult errBadProviderInfo = new DMSResult("BAD_PROVIDER_INFO");
public static final DMSResult errProviderExists = new DMSResult("PROVIDER_EXISTS");
public static final DMSResult errTooManyProviders = new DMSResult("TOO_MANY_PROVIDERS");
public static final DMSResult errProviderNotCapable = new DMSResult("PROVIDER_NOT_CAPABLE");
public static final DMSResult errNoCapabilities = new DMSResult("NO_CAPABILITIES");
public static final DMSResult errProviderDongleNotFound = new DMSResult ("PROVIDER_DONGLE_NOT_FOUND");

/**
 * Codes from comparing an installed service version with a new one; infoServiceUpgradeSuccess
 * reports success, not an error.
 */
public static final DMSResult errNonConformantVersionService = new DMSResult("NON_CONFORMANT_VERSION_SERVICE");
public static final DMSResult errNoServiceExists = new DMSResult("NO_SERVICE_VER_EXISTS");
public static final DMSResult errLowerVersionServiceExists = new DMSResult("LOWER_SERVICE_VER_EXISTS");
public static final DMSResult errSameVersionServiceExists = new DMSResult("SAME_SERVICE_VER_EXISTS");
public static final DMSResult errHigherVersionServiceExists = new DMSResult("HIGHER_SERVICE_VER_EXISTS"); 
public static final DMSResult errServiceUpgradeFailure = new DMSResult("SERVICE_UPGRADE_FAILURE");
public static final DMSResult infoServiceUpgradeSuccess = new DMSResult("SERVICE_UPGRADE_SUCCESS");

/**
 * Codes for user lookup, passwords and user deletion.
 */
public static final DMSResult errNoKnownUsers = new DMSResult("NO_KNOWN_USERS");
public static final DMSResult errNoConnectedUsers = new DMSResult("NO_CONNECTED_USERS");
public static final DMSResult errUnknownUser = new DMSResult("UNKNOWN_USER");
public static final DMSResult errBadUserInfo = new DMSResult("BAD_USER_INFO");
public static final DMSResult errBadPassword = new DMSResult("BAD_PASSWORD");
public static final DMSResult errCantChangePassword = new DMSResult("CANT_CHANGE_PASSWORD");
public static final DMSResult errUserExists = new DMSResult("USER_EXISTS");
public static final DMSResult errCantDeleteAdmin = new DMSResult("CANT_DELETE_ADMINISTRATOR");
public static final DMSResult errCantDeleteloggedInUser = new DMSResult("CANT_DELETE_LOGGED_IN_USER");

/**
 * Codes for job lookup, parameters and results, and for the cancel, restart, pause and resume
 * actions.
 */
public static final DMSResult errUnknownJobID = new DMSResult("BAD_JOB_ID");
public static final DMSResult errBadJobInfo = new DMSResult("BAD_JOB_INFO");
public static final DMSResult errNoJobs = new DMSResult("NO_JOBS");
public static final DMSResult errJobNotFinished = new DMSResult("JOB_NOT_FINISHED");
public static final DMSResult errBadJobParameters = new DMSResult("BAD_JOB_PARAMETERS");
public static final DMSResult errBadJobResults = new DMSResult("BAD_JOB_RESULTS");
public static final DMSResult errJobNotAvailable = new DMSResult("JOB_NOT_AVAILABLE");
public static final DMSResult errJobDuplicateID = new DMSResult("DUPLICATE_JOB_ID");
public static final DMSResult errJobNotInLimbo = new DMSResult("NOT_IN_LIMBO");
public static final DMSResult errNoParameters = new DMSResult("NO_PARAMETERS");
public static final DMSResult errJobNotProcessing = new DMSResult("JOB_NOT_PROCESSING");
public static final DMSResult errJobProcessing = new DMSResult("JOB_PROCESSING");
public static final DMSResult errCantCancel = new DMSResult("CANT_CANCEL");
public static final DMSResult errCantRestart = new DMSResult("CANT_RESTART");
public static final DMSResult errCantPause = new DMSResult("CANT_PAUSE");
public static final DMSResult errCantResume = new DMSResult("CANT_RESUME");
public static final DMSResult errJobNotDoable = new DMSResult("JOB_NOT_DOABLE");
public static final DMSResult errJobNotDoableNow = new DMSResult("JOB_NOT_DOABLE_NOW");


/**
 * Codes for message lookup, ownership and delivery.
 */
public static final DMSResult errUnknownMessageID = new DMSResult("BAD_MESSAGE_ID");
public static final DMSResult errNotYourMessage = new DMSResult("NOT_YOUR_MESSAGE");
public static final DMSResult errBadMessageInfo = new DMSResult("BAD_MESSAGE_INFO");
public static final DMSResult errNoMessages = new DMSResult("NO_MESSAGES");
public static final DMSResult errBadRecipient = new DMSResult("BAD_RECIPIENT");
public static final DMSResult errRecipientNotConnected = new DMSResult("RECIPIENT_NOT_CONNECTED");


/**
 * Codes for sending notifications by mail or pop-up.
 */
public static final DMSResult errNotificationError = new DMSResult("NOTIFICATION_ERROR");
public static final DMSResult errNotifyAddressInvalid = new DMSResult("NOTIFY_ADDRESS_INVALID");
public static final DMSResult errNotifyUnknownMailHost = new DMSResult("NOTIFY_UNKNOWN_MAIL_HOST");
public static final DMSResult errNotifyPopUpHostNotFound = new DMSResult("NOTIFY_POPUP_HOST_NOT_FOUND");

}
