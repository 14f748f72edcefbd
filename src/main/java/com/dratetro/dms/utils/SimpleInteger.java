/*
 * Wraps an int as a DMSBase object with numeric ordering, in-place counting and text output.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

public class SimpleInteger
    extends DMSBase
    implements Serializable
{
    //  Use this class if you must have a non-primitive integer (to store null, for example!).
    public int                   iValue;


    public SimpleInteger() { }
    public SimpleInteger(int i) { iValue = i; }

    public int intValue() { return iValue; }

    /**
     * Uses relational tests rather than subtraction, so extreme values cannot overflow:
     * Integer.MIN_VALUE against 1 gives -1.
     */
    public int compareTo(SimpleInteger compareWith)
    {
        int                     result = 0;

        if(iValue < compareWith.iValue)      result = -1;
        else if(iValue > compareWith.iValue) result = 1;

        return result;
    }

    /**
     * Both change the value in place and return the new value; past Integer.MAX_VALUE, increment
     * wraps to Integer.MIN_VALUE.
     */
    public int increment() { iValue++; return iValue; }
    public int decrement() { iValue--; return iValue; }

    public String toString()
    {
        String                  result = Integer.toString(iValue);
        return result;
    }

    public String debugFormat()
    {
        return toString();
    }
}
