/*
 * A DMSList restricted to UserInfo records, with typed add and indexed access.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

public class UserInfoList
    extends DMSList
    implements Serializable
{
    //
    //  Members
    //


    public UserInfoList() { }

    /**
     * Copies the given elements into a new Vector<Object> before handing them to the base list.
     */
    public UserInfoList(Vector<UserInfo> list)
    {
        setList(new Vector<Object>(list));
    }

    protected boolean isValidObject(Object o)
    {
        return (o instanceof UserInfo);
    }


    public void addElement(UserInfo obj)
    {
        super.addElement(obj);
    }

    public UserInfo elementAt(int index) { return (UserInfo)getElementAt(index); }
}
