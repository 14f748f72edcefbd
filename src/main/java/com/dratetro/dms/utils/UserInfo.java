/*
 * Holds one user account record: user name, password object, admin flag, real name, email and
 * phone, plus a flag saying whether the password is encrypted. A static check recognises the
 * administrator name regardless of case. compareTo orders records field by field. update merges
 * only non-null fields from another record, and copy overwrites them all; each hands the source to
 * the base class first. debugFormat prints every field except the password.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

public class UserInfo
    extends DMSBase
    implements Serializable
{
    //
    //  Members
    //
	public String                  iUserName;
	public Password                iPassword;
	/**
	 * Boxed so that null can mean unset; getIsAdmin, compareTo and debugFormat read null as not
	 * admin.
	 */
	public SimpleBoolean           iIsAdmin;
	public String                  iRealName;
	public String                  iEMailAddress;
	public String                  iPhone;
    /**
     * Set only through its setter; compareTo, update, copy and debugFormat leave it out, so a
     * copied record keeps its own value.
     */
    private boolean mPasswordIsEncrypted = false;
	public static final String kAdminUserName = "Administrator";

	/**
	 * Case-insensitive match against kAdminUserName, so "administrator" counts; a null name gives
	 * false.
	 */
	public static boolean IsAdministratorName(String name) {
		boolean result = kAdminUserName.equalsIgnoreCase(name);
		return result;
	}

	//  getters and setters
	public String getUserName() { return iUserName; }
    public void setUserName(String userName) { iUserName = userName; }

    public Password getPassword() { return iPassword; }
    public void setPassword(Password password) { iPassword = password; }

    public boolean isPasswordEncrypted() { return mPasswordIsEncrypted; }
    public void setPasswordEncrypted(boolean isencrypted) { mPasswordIsEncrypted = isencrypted; }
    
    /**
     * A null iIsAdmin reads as false.
     */
    public boolean getIsAdmin()
    {
        boolean                 result = false;
        if(iIsAdmin != null) result = iIsAdmin.booleanValue();
        return result;
    }
    
     public boolean isAdmin()
    {
 		return getIsAdmin();
    }

    /**
     * Stores a new wrapper, so the field no longer shares a SimpleBoolean with another record.
     */
    public void setIsAdmin(boolean isAdmin) { iIsAdmin = new SimpleBoolean(isAdmin); }

    public String getRealName() { return iRealName; }
    public void setRealName(String realName) { iRealName = realName; }

    public String getEMailAddress() { return iEMailAddress; }
    public void setEMailAddress(String eMailAddress) { iEMailAddress = eMailAddress; }

    public String getPhone() { return iPhone; }
    public void setPhone(String phone) { iPhone = phone; }


    //  methods for Comparable
    public int compareTo(DMSBase matchThis)
    {
        // Compares user name, password, real name, email and phone in that order, then the admin
        // flag, stopping at the first nonzero result. A field counts only when the argument's
        // value is non-null, and then our null gives -1. The password comparison is left to
        // Password.compareTo.
        int                     matches = 0;

        // Any non-UserInfo argument, null included, gives -1.
        if(matchThis instanceof UserInfo)
        {
            UserInfo               matchUserInfo = (UserInfo)matchThis;

            if(this == matchUserInfo) return 0;

            if(matches == 0 && matchUserInfo.iUserName != null)
            {
                if(iUserName == null)       matches = -1;
                else                    	matches = iUserName.compareTo(matchUserInfo.iUserName);
            }

            if(matches == 0 && matchUserInfo.iPassword != null)
            {
                if(iPassword == null)  		matches = -1;
                else                    	matches = iPassword.compareTo(matchUserInfo.iPassword);
            }
            
            if(matches == 0 && matchUserInfo.iRealName != null)
            {
                if(iRealName == null)  		matches = -1;
                else                    	matches = iRealName.compareTo(matchUserInfo.iRealName);
            }

            if(matches == 0 && matchUserInfo.iEMailAddress != null)
            {
                if(iEMailAddress == null)  	matches = -1;
                else                    	matches = iEMailAddress.compareTo(matchUserInfo.iEMailAddress);
            }

            if(matches == 0 && matchUserInfo.iPhone != null)
            {
                if(iPhone == null)  		matches = -1;
                else                    	matches = iPhone.compareTo(matchUserInfo.iPhone);
            }

            // Our null flag is read as false here, and an admin sorts after a non-admin: our true
            // against their false gives 1.
            if(matches == 0 && matchUserInfo.iIsAdmin != null)
            {
                boolean wereAdmin = false;
                boolean theyreAdmin = matchUserInfo.iIsAdmin.booleanValue();
                if(iIsAdmin != null)		wereAdmin = iIsAdmin.booleanValue();
                if(wereAdmin != theyreAdmin) {
                	if(wereAdmin)			matches = 1;
                	else					matches = -1;
                }
            }           
            
        }
        else
            matches = -1;

         return matches;
    }




    public void update(DMSBase updateFrom)
    {
        // Another type is ignored, base class included; otherwise fields the source leaves null
        // keep our current values.
        if(updateFrom instanceof UserInfo)
        {
            super.update(updateFrom);
            UserInfo               updateFromUserInfo = (UserInfo)updateFrom;

            //  Now, update all of the members.
            if(updateFromUserInfo.iUserName != null)		iUserName = updateFromUserInfo.iUserName;
            if(updateFromUserInfo.iPassword != null)		iPassword = updateFromUserInfo.iPassword;
            if(updateFromUserInfo.iRealName != null)		iRealName = updateFromUserInfo.iRealName;
            if(updateFromUserInfo.iEMailAddress != null)	iEMailAddress = updateFromUserInfo.iEMailAddress;
            if(updateFromUserInfo.iPhone != null)			iPhone = updateFromUserInfo.iPhone;
            // Takes the source's SimpleBoolean itself, so both records share one wrapper until one
            // calls setIsAdmin.
            if(updateFromUserInfo.iIsAdmin != null)			iIsAdmin = updateFromUserInfo.iIsAdmin;
        }
    }

    public void copy(DMSBase copyFrom)
    {
        // Overwrites every field below with the source's values, nulls included, sharing the
        // Password and SimpleBoolean objects rather than cloning them.
        if(copyFrom instanceof UserInfo)
        {
            super.copy(copyFrom);
            UserInfo               copyFromUserInfo = (UserInfo)copyFrom;

            //  Now, copy all of the members.
            iUserName = copyFromUserInfo.iUserName;
            iPassword = copyFromUserInfo.iPassword;
            iIsAdmin = copyFromUserInfo.iIsAdmin;
            iRealName = copyFromUserInfo.iRealName;
            iEMailAddress = copyFromUserInfo.iEMailAddress;
            iPhone = copyFromUserInfo.iPhone;
        }
    }


    public String debugFormat()
    {
        String                  result, nl = "\r\n";

        result = "UserInfo object:" + nl;
        result += "iUserName: " + iUserName + nl;
        //	don't print the pwd
        result += "iPassword: [Wouldn't you like to know!]" + nl;
        // A null flag prints as false, matching getIsAdmin.
        result += "iIsAdmin: " + (iIsAdmin == null ? "false" : iIsAdmin.debugFormat()) + nl;
        result += "iRealName: " + iRealName + nl;
        result += "iEMailAddress: " + iEMailAddress + nl;
        result += "iPhone: " + iPhone;

        return result;
    }
}
