/*
 * Describes how and where to send notifications about a job: an address, an optional port, a
 * declared notification kind, and two flags for notifying on errors and on completion. getType
 * works out the kind. It first reads the protocol of the address as a URL, then falls back to the
 * declared kind, checked against the address format. isEMail, isPopUp and isFTP build on that
 * result. An unset port or flag reads as a default through its getter. compareTo, update and copy
 * follow the DMSBase pattern: superclass first, then this class's fields.
 */
package com.dratetro.dms.utils;

import com.dratetro.utils.AvURL;
import com.dratetro.utils.AvURLUtils;

import java.io.Serializable;
import java.net.MalformedURLException;

public class NotifyInfo extends DMSBase implements Serializable
{
    /**
     * Notification kinds stored in iType and returned by getType; NONE means no usable kind was
     * found.
     */
    public static final int NONE = 0;
    public static final int EMAIL = 1;
    public static final int POPUP = 2;
    public static final int FTP = 3;
    
    /**
     * Port used for pop-up notifications when iPort is unset, both by setPopUp without a port and
     * by getPort.
     */
    public static final int POPUP_PORT = 5603;
    
    /**
     * Either a URL whose protocol decides the kind, or a plain address that getType checks against
     * the declared kind.
     */
    public String iAddress;
    /**
     * Boxed so that null can mean unset; update skips null values and compareTo treats them as
     * matching anything.
     */
    public SimpleInteger iPort;
    public SimpleInteger iType;
    public SimpleBoolean iNotifyErrors;
    public SimpleBoolean iNotifyComplete;

    /**
     * Constructs an empty object.
     */
    public NotifyInfo()
    {
        super();
    }


    /**
     * Sets both the kind and the address; any earlier port is left in place.
     */
    public void setEMail(String address)
    {
        this.iType = new SimpleInteger(EMAIL);
        this.iAddress = address;
    }
    
    public void setPopUp(String machineName, int port)
    {
        this.iType = new SimpleInteger(POPUP);
        this.iAddress = machineName;
        this.iPort = new SimpleInteger(port);
    }
    
    public void setPopUp(String machineName)
    {
        setPopUp(machineName, POPUP_PORT);
    }
    
    /**
     * True in two cases. The first is a declared kind of EMAIL with a non-empty address, which
     * skips the format check getType applies. The second is getType resolving to EMAIL, for
     * example through a mailto URL.
     */
    public boolean isEMail()
    {
        return (this.iType != null && this.iType.intValue() == EMAIL && this.addressIsValid()) || getType() == EMAIL;
    }    
    
    /**
     * Same two routes as isEMail, applied to POPUP.
     */
    public boolean isPopUp()
    {
    	return (this.iType != null && this.iType.intValue() == POPUP && this.addressIsValid()) || getType() == POPUP;
    }
    
    /**
     * Relies on getType alone, with no shortcut through the declared kind.
     */
    public boolean isFTP() {
    	return getType() == FTP;
    }
    
    /**
     * Only checks for a non-empty string; the format checks live in getType.
     */
    private boolean addressIsValid()
    {
        return this.iAddress != null && this.iAddress.length() > 0;
    }
    
    public String getAddress()
    {
        return this.iAddress;
    }

    
    /**
     * Works out the kind in two steps. A URL protocol of mailto, dms or ftp wins. Otherwise the
     * declared iType is used, but EMAIL and POPUP drop to NONE unless the address passes the
     * matching format check. Example: the address "mailto:a@b" with iType POPUP yields EMAIL.
     */
    public int getType()
    {
        int type = NONE;
        if (this.iAddress != null) {
            try {
                AvURL u = new AvURL(this.iAddress);
                String protocol = u.getProtocol();
                if (protocol.equals("mailto")) {
                    type = EMAIL;
                } else if (protocol.equals("dms")) {
                    type = POPUP;
                } else if (protocol.equals("ftp")) {
                    type = FTP;
                } 
            } catch (MalformedURLException e) {
                // do nothing
            }
        }
        
        // Reached when the address is null, does not parse as a URL, or has some other protocol.
        if (type == NONE && this.iType != null) {
            type = iType.intValue();
            
            switch (type) {
                case EMAIL:
                    if (!AvURLUtils.validEMail(this.iAddress)) {
                        type = NONE;
                    }
                    break;
                
                case POPUP:
                    if (!AvURLUtils.validHostPort(this.iAddress)) {
                        type = NONE;
                    }
                    break;
                
                // FTP and any other stored number pass through unchecked.
                default:
                    break;
            }
        }
        
        return type;
    }
 
    /**
     * Falls back to POPUP_PORT when no port is set, for example after setEMail.
     */
    public int getPort()
    {
        int result = POPUP_PORT;
        
        if (this.iPort != null)
            result = this.iPort.intValue();
        
        return result;
    }
    
    /**
     * An unset flag reads as false, here and in notifyOnCompletion.
     */
    public boolean notifyOnErrors()
    {
        boolean result = false;
        
        if (this.iNotifyErrors != null)
            result = this.iNotifyErrors.booleanValue();
        
        return result;
    }
    
    public boolean notifyOnCompletion()
    {
        boolean result = false;
        
        if (this.iNotifyComplete != null)
            result = this.iNotifyComplete.booleanValue();
        
        return result;
    }
    
    public void setNotifyOnErrors(boolean doIt)
    {
        this.iNotifyErrors = new SimpleBoolean(doIt);
    }

    public void setNotifyOnCompletion(boolean doIt)
    {
        this.iNotifyComplete = new SimpleBoolean(doIt);
    }

    /**
     * Gives -1 for another type. Otherwise, while the result stays zero, it compares address,
     * port, declared kind and the two flags in turn. It skips fields that are null in the argument
     * and gives -1 when only this side is null. Port and kind are compared as ints through
     * DMSBase.CompareInts; the kind worked out by getType is not consulted.
     */
    public int compareTo(DMSBase matchThis)
    {
        int ret = 0;
        if (matchThis instanceof NotifyInfo)
        {
            ret = super.compareTo(matchThis);
            NotifyInfo matchNotifyInfo = (NotifyInfo)matchThis;
            if (this != matchNotifyInfo)
            {
                if (ret == 0 && matchNotifyInfo.iAddress != null)
                {
                    if (this.iAddress == null)
                        ret = -1;
                    else
                        ret = this.iAddress.compareTo(matchNotifyInfo.iAddress);
                }

                if (ret == 0 && matchNotifyInfo.iPort != null)
                {
                    if (this.iPort == null)
                        ret = -1;
                    else
                        ret = DMSBase.CompareInts(this.iPort.intValue(), matchNotifyInfo.iPort.intValue());
                }

                if (ret == 0 && matchNotifyInfo.iType != null)
                {
                    if (this.iType == null)
                        ret = -1;
                    else
                        ret = DMSBase.CompareInts(this.iType.intValue(), matchNotifyInfo.iType.intValue());
                }

                if (ret == 0 && matchNotifyInfo.iNotifyErrors != null)
                {
                    if (this.iNotifyErrors == null)
                        ret = -1;
                    else
                        ret = this.iNotifyErrors.compareTo(matchNotifyInfo.iNotifyErrors);
                }

                if (ret == 0 && matchNotifyInfo.iNotifyComplete != null)
                {
                    if (this.iNotifyComplete == null)
                        ret = -1;
                    else
                        ret = this.iNotifyComplete.compareTo(matchNotifyInfo.iNotifyComplete);
                }
            }
        }
        else
            ret = -1;

        return ret;
    }

    /**
     * Only non-null fields are merged, so an argument with just setNotifyOnErrors called changes
     * that flag alone.
     */
    public void update(DMSBase updateFrom)
    {
        if (updateFrom instanceof NotifyInfo)
        {
            super.update(updateFrom);
            NotifyInfo updateFromNotifyInfo = (NotifyInfo)updateFrom;
            
            if (updateFromNotifyInfo.iAddress != null)
                this.iAddress = updateFromNotifyInfo.iAddress;
            if (updateFromNotifyInfo.iPort != null)
                this.iPort = updateFromNotifyInfo.iPort;
            if (updateFromNotifyInfo.iType != null)
                this.iType = updateFromNotifyInfo.iType;
            if (updateFromNotifyInfo.iNotifyErrors != null)
                this.iNotifyErrors = updateFromNotifyInfo.iNotifyErrors;
            if (updateFromNotifyInfo.iNotifyComplete != null)
                this.iNotifyComplete = updateFromNotifyInfo.iNotifyComplete;
        }
    }

    /**
     * Overwrites every field, nulls included; an argument of another type is ignored.
     */
    public void copy(DMSBase copyFrom)
    {
        if (copyFrom instanceof NotifyInfo)
        {
            super.copy(copyFrom);
            NotifyInfo copyFromNotifyInfo = (NotifyInfo)copyFrom;

            this.iAddress = copyFromNotifyInfo.iAddress;
            this.iPort = copyFromNotifyInfo.iPort;
            this.iType = copyFromNotifyInfo.iType;
            this.iNotifyErrors = copyFromNotifyInfo.iNotifyErrors;
            this.iNotifyComplete = copyFromNotifyInfo.iNotifyComplete;
        }
    }

    /**
     * Shows the defaults for an unset port and unset flags, as the getters do; the type shown is
     * the declared iType, not the kind getType works out.
     */
    public String debugFormat()
    {
        String ret =  "JobInfo object:\r\n";

        ret += "iAddress: " + this.iAddress + "\r\n";
        ret += "iPort: " + ((this.iPort != null) ? this.iPort.toString() : "[default: " + POPUP_PORT + "]") + "\r\n";
        ret += "iType: " + ((this.iType != null) ? this.iType.toString() : "not set") + "\r\n";
        ret += "    (0=NONE, 1=EMAIL, 2=POPUP)" + "\r\n";
        ret += "iNotifyErrors: " + ((this.iNotifyErrors != null) ? this.iNotifyErrors.toString() : "false") + "\r\n";
        ret += "iNotifyComplete: " + ((this.iNotifyComplete != null) ? this.iNotifyComplete.toString() : "false");
        
        return ret;
    }

}
