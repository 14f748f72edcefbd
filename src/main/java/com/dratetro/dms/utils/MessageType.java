package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * This class defines the different types of messages allowed
 * to be passed between the Avid DMS and a messaging application.
 */
public class MessageType implements Serializable
{
    public String iType;

    public MessageType()
    {
        // Defaults to an empty string so that compareTo and equals do not hit a null.
        this.iType = "";
    }


    public MessageType(String type)
    {
        this.iType = type;
    }


    public String toString()
    {
        return this.iType;
    }


    public int compareTo(MessageType that)
    {
        // Throws when either type string is null, which the single-argument constructor allows.
        return this.iType.compareTo(that.iType);
    }


    /**
     * This overloads equals rather than overriding equals(Object), so collections and hash-based
     * lookups still compare by identity.
     */
    public boolean equals(MessageType that)
    {
        if (that == null)
            return false;
        else
            return this.iType.equals(that.iType);
    }


    /**
     * Asks to pause a job.
     */
    public static final MessageType PAUSE_JOB = new MessageType("PAUSE_JOB");
    /**
     * Asks to resume a job.
     */
    public static final MessageType RESUME_JOB = new MessageType("RESUME_JOB");
    /**
     * Asks to stop a job.
     */
    public static final MessageType CANCEL_JOB = new MessageType("CANCEL_JOB");
    /**
     * Reports that a job was aborted.
     */
    public static final MessageType JOB_ABORTED = new MessageType("JOB_ABORTED");
    /**
     * Asks to display a URL.
     */
    public static final MessageType DISPLAY_URL = new MessageType("DISPLAY_URL");
    /**
     * Carries user information.
     */
    public static final MessageType USER_INFO = new MessageType("USER_INFO");
    /**
     * Carries a return status for messages.
     */
    public static final MessageType RESULT_CODE = new MessageType("RESULT_CODE");

}
