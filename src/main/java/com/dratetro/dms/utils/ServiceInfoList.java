/*
 * A DMSList restricted to ServiceInfo records, with typed add and indexed access.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

public class ServiceInfoList
    extends DMSList
    implements Serializable
{
    //
    //  Members
    //


    public ServiceInfoList() { }

    /**
     * Copies the given elements into a new Vector<Object> before handing them to the base list.
     */
    public ServiceInfoList(Vector<ServiceInfo> list)
    {
        setList(new Vector<Object>(list));
    }

    protected boolean isValidObject(Object o)
    {
        return (o instanceof ServiceInfo);
    }


    public void addElement(ServiceInfo obj)
    {
        super.addElement(obj);
    }

    public ServiceInfo elementAt(int index) { return (ServiceInfo)getElementAt(index); }
}
