/*
 * Identifies a message by a string; the no-argument constructor uses the current time in
 * milliseconds, and ordering compares the strings character by character.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

public class MessageID implements Serializable
{
    public String iID;

    public MessageID()
    {
        iID = Long.toString(System.currentTimeMillis());
    }


    public MessageID(String id)
    {
        this.iID = id;
    }


    public String toString()
    {
        return this.iID;
    }


    public int compareTo(MessageID compareWith)
    {
        return this.iID.compareTo(compareWith.iID);
    }

}
