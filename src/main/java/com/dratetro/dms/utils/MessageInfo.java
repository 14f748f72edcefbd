/*
 * Holds one message: an ID, a type, a body stored Base64-encoded, and sender and receiver
 * recipients. setBody encodes plain text and getBody decodes it, so the field holds the encoded
 * form whenever it is set through the setter. compareTo, update and copy extend the DMSBase
 * versions by running the superclass step first and then handling this class's fields. update
 * merges only non-null fields, while copy overwrites every field, nulls included.
 */
package com.dratetro.dms.utils;

import com.dratetro.utils.TextEncodings;

import java.io.Serializable;

public class MessageInfo extends DMSBase implements Serializable
{
    public MessageID iID;
    public MessageType iType;
    public String iBody;
    public Recipient iFrom;
    public Recipient iTo;


    public MessageID getID()
    {
        return this.iID;
    }


    public void setID(MessageID id)
    {
        this.iID = id;
    }


    /**
     * Decodes the stored Base64 form on each call, so callers never see the encoded text.
     */
    public String getBody()
    {
        return TextEncodings.Base64ToPlain(this.iBody);
    }


    public void setBody(String body)
    {
        this.iBody = TextEncodings.PlainToBase64(body);
    }


    public MessageType getType()
    {
        return iType;
    }


    public void setType(MessageType type)
    {
        this.iType = type;
    }


    public Recipient getFrom()
    {
        return this.iFrom;
    }


    public void setFrom(Recipient from)
    {
        this.iFrom = from;
    }


    public Recipient getTo()
    {
        return this.iTo;
    }


    public void setTo(Recipient to)
    {
        this.iTo = to;
    }


    /**
     * Gives -1 for an argument that is not a MessageInfo. Otherwise it starts from the superclass
     * result and, while that stays zero, compares the fields one after another, stopping at the
     * first nonzero result.
     */
    public int compareTo(DMSBase matchThis)
    {
        int ret = 0;
        if (matchThis instanceof MessageInfo)
        {
            ret = super.compareTo(matchThis);
            MessageInfo matchMessage = (MessageInfo)matchThis;
            // An object compared with itself skips the field checks and keeps the superclass
            // result.
            if (this != matchMessage)
            {
                // A field is compared only when the argument's value is non-null, so a null there
                // matches anything; a null here against a non-null there gives -1. Example: an
                // argument with only iType set to PAUSE_JOB gives 0 for any message of that type
                // whose superclass result is zero.
                if (ret == 0 && matchMessage.iID != null)
                {
                    if (this.iID == null)
                        ret = -1;
                    else
                        ret = this.iID.compareTo(matchMessage.iID);
                }

                if (ret == 0 && matchMessage.iType != null)
                {
                    if (this.iType == null)
                        ret = -1;
                    else
                        ret = this.iType.compareTo(matchMessage.iType);
                }

                if (ret == 0 && matchMessage.iBody != null)
                {
                    // Bodies are compared in their Base64 form, not as decoded text.
                    if (this.iBody == null)
                        ret = -1;
                    else
                        ret = this.iBody.compareTo(matchMessage.iBody);
                }

                if (ret == 0 && matchMessage.iBody != null)
                {
                    if (this.iBody == null)
                        ret = -1;
                    else
                        ret = this.iBody.compareTo(matchMessage.iBody);
                }

                if (ret == 0 && matchMessage.iFrom != null)
                {
                    if (this.iFrom == null)
                        ret = -1;
                    else
                        ret = this.iFrom.compareTo(matchMessage.iFrom);
                }

                if (ret == 0 && matchMessage.iTo != null)
                {
                    if (this.iTo == null)
                        ret = -1;
                    else
                        ret = this.iTo.compareTo(matchMessage.iTo);
                }

            }
        }
        else
            ret = -1;

        return ret;
    }


    /**
     * Each non-null field of the argument replaces this one's, and null fields leave the current
     * value. An argument of another type changes nothing, not even the superclass part.
     */
    public void update(DMSBase updateFrom)
    {
        if (updateFrom instanceof MessageInfo)
        {
            super.update(updateFrom);
            MessageInfo updateFromMessage = (MessageInfo)updateFrom;

            if (updateFromMessage.iID != null)
                this.iID = updateFromMessage.iID;
            if (updateFromMessage.iType != null)
                this.iType = updateFromMessage.iType;
            if (updateFromMessage.iBody != null)
                this.iBody = updateFromMessage.iBody;
            if (updateFromMessage.iFrom != null)
                this.iFrom = updateFromMessage.iFrom;
            if (updateFromMessage.iTo != null)
                this.iTo = updateFromMessage.iTo;
        }
    }


    /**
     * Unlike update, this assigns every field, nulls included; an argument of another type leaves
     * this object unchanged.
     */
    public void copy(DMSBase copyFrom)
    {
        if (copyFrom instanceof MessageInfo)
        {
            super.copy(copyFrom);
            MessageInfo copyFromMessage = (MessageInfo)copyFrom;
            this.iID = copyFromMessage.iID;
            this.iType = copyFromMessage.iType;
            this.iBody = copyFromMessage.iBody;
            this.iFrom = copyFromMessage.iFrom;
            this.iTo = copyFromMessage.iTo;
        }
    }


    public String debugFormat()
    {
        String ret =  "MessageInfo object:\r\n";
        ret += "iID: " + ((this.iID != null) ? this.iID.toString() : "null") +
            "\r\n";
        ret += "iType: " +
            ((this.iType != null) ? this.iType.toString() : "null") + "\r\n";
        // The body is shown decoded through getBody.
        ret += "iBody: " + this.getBody() + "\r\n";
        ret += "iFrom: " +
            ((this.iFrom != null) ? this.iFrom.debugFormat() : "null") +
            "\r\n";
        // Recipients are rendered by their own debugFormat rather than toString.
        ret += "iTo: " + ((this.iTo != null) ? this.iTo.debugFormat() : "null");
        
        return ret;
    }

}
