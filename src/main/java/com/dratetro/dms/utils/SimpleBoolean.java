/*
 * Wraps a boolean as a DMSBase object so it can be held as an object or left null, with ordering
 * and text output.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

public class SimpleBoolean
    extends DMSBase
    implements Serializable
{
    //  Use this class if you must have a non-primitive boolean (to store null, for example!).
    public boolean               iValue;


    public SimpleBoolean() { }
    public SimpleBoolean(boolean b) { iValue = b; }

    public boolean booleanValue() { return iValue; }

    /**
     * Orders false before true: true against false gives 1, false against true gives -1, equal
     * values give 0.
     */
    public int compareTo(SimpleBoolean compareWith)
    {
        int                     result = 0;

        if(iValue != compareWith.iValue)
        {
            if(iValue) result = 1;
            else       result = -1;
        }

        return result;
    }

    public String toString()
    {
        String                  result = new Boolean(iValue).toString();
        return result;
    }

    public String debugFormat()
    {
        return toString();
    }
}
