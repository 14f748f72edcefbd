package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * Holder for a privileges string. The no-argument constructor starts it empty rather than null.
 */
public class UserPrivileges
    implements Serializable
{
    //  A UserPrivileges parameter consists of a string describing the privileges each
    //  user has to various parts of the system.
    public String                  privileges = null;


    private static final String    kEmpty = "";


    public UserPrivileges()
    {
        privileges = kEmpty;
    }

    /**
     * The string is stored as given, including null.
     */
    public UserPrivileges(String privileges)
    {
        this.privileges = privileges;
    }
}
