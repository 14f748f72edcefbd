package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 * Class to represent a generic object that will be sent to the client
 * that contains "constraints" that might help the client determine
 * what kind of input is allowed for a particular parameter or ruleType.
 */
public class ParameterConstraints extends DMSList implements Serializable
{
    /**
     * Element 0 of every instance holds one of these type names; the constraint values follow from
     * index 1 onward.
     */
    public static final String NONE = "";
    public static final String EXPORT = "Export";
    public static final String NUMERIC = "Numeric";
    public static final String STRING = "String";
    public static final String ENUM = "Enumeration";    

    /**
     * Default constructor
     * <BR><BR>
     * The generic/NONE type is always the first element in the list.
     */
    public ParameterConstraints()
    {
        //By default, the generic NONE type is added
        super.addElement(ParameterConstraints.NONE);
    }

    /**
     * Determine if a given string value corresponds to a valid Constraints
     * type.
     */
    private boolean validType(String type)
    {
        if (ParameterConstraints.NONE.equals(type))
            return true;
        else if (ParameterConstraints.EXPORT.equals(type))
            return true;
        else if (ParameterConstraints.NUMERIC.equals(type))
            return true;
        else if (ParameterConstraints.STRING.equals(type))
            return true;
        else if (ParameterConstraints.ENUM.equals(type))
            return true;
        else 
            return false;
    }
    
    /**
     * Determine if this list element is of the correct type
     */
    protected boolean isValidObject(Object o)
    {
        // Null is not an instance of String, so null elements fail this check even though setValue
        // can add them as padding.
        return (o instanceof String);
    }

    /**
     * Returns a short description of this object, ending with
     * a carriage return and line feed.
     */
    public String debugFormat()
    {
        // Gives the same text whatever the type and values are.
        return("Generic constraints (none)\r\n");
    }

    /**
     * Set the ruleType of this object.  The valid values for
     * strRuleType are only those types listed in the ParameterConstraints
     * enumerated type.
     * Note: changing the type removes the current values;
     * a new set of values needs to be appended.
     */
    public void setType(String type)
    {
        if (validType(type))
        {
            //Change the ruleType only if the new type is different from
            //whatever the current ruleType is.
            String currentType = getType();
            // If the type is unchanged, the existing values are kept.
            if (!currentType.equals(type))
            {
                //Any values associated with the current constraint type
                //must be removed
                for (int i = super.size() - 1; i >= 1; i--)
                {
                    // Removes from the end down to index 1 so that element 0, the type slot,
                    // survives.
                    super.remove(i);
                }

                // A type name that validType rejects is ignored without any error.
                super.setElementAt(type, 0);
            }
        }
    }

    /**
     * Get the current ruleType of the list.
     */
    public String getType()
    {
        return (String)super.getElementAt(0);
    }

    /**
     * Set a set of values at a particular index.  If they value is beyond
     * the end of the list, then the list will be expanded (adding null enteries)
     * until "type" index is reached.
     */
    public void setValue(int index, String value)
    {
        //First I need to adjust the index since getting and setting
        //value use a zero-based index (but internally the type is taking up
        //element 0)
        index++;
        // This is false only for a caller index of -1 or below, which is then ignored without
        // error.
        if (index > 0)
        {
            int currentSize = super.size();
            // Fills the gap with nulls. For example, with size 1 (type only) and caller index 2,
            // the internal index is 3, so three nulls are added to reach size 4 before slot 3 is
            // overwritten.
            if (index >= currentSize)
            {
                int needToAdd = index - currentSize + 1;
                for (int i = 0; i < needToAdd; i++)
                {
                    super.addElement(null);
                }
            }

            super.setElementAt(value, index);
        }
    }

    /**
     * Append a string value to the list
     */
    public void appendValue(String value)
    {
        super.addElement(value);
    }
    
    /**
     * Remove string values from the list
     */
    public void removeValue(int index)
    {
        //First I need to adjust the index since getting and setting
        //value use a zero-based index (but internally the type is taking up
        //element 0)
        index++;
        // This skips the type slot, so caller index 0 removes the first value and never the type.
        super.remove(index);
    }

    /**
     * Get a set of values at a particular index
     */
    public String getValue(int index)
    {
        //First I need to adjust the index since getting and setting
        //value use a zero-based index (but internally the type is taking up
        //element 0)
        index++;
        String result = null;
        // Out-of-range indexes return null instead of throwing.
        if ((index >= 1) && (index < super.size()))
            result = (String)super.getElementAt(index);

        return result;
    }
    
    /** 
     * Returns the number of valid entries in this list.
     */
    public int numValues()
    {
        // Subtracts the type slot in element 0.
        return super.size()-1;
    }
    
    /**
     * Determine whether a given String value satisfies the constraints
     * represented by the values of this list.
     */
    public boolean MeetsConstraints(String value, ParameterType type)
    {
        // An unrecognised type, including NONE, makes every value fail.
        boolean result = false;
        String ourType = getType();
        if (ourType.equals(ParameterConstraints.EXPORT))
        {
            ExportConstraints ec = new ExportConstraints(this);
            result = ec.MeetsConstraints(value, type);
        }
        else if (ourType.equals(ParameterConstraints.NUMERIC))
        {
            NumericConstraints ec = new NumericConstraints(this);
            result = ec.MeetsConstraints(value, type);
        }
        else if (ourType.equals(ParameterConstraints.STRING))
        {
            StringConstraints ec = new StringConstraints(this);
            result = ec.MeetsConstraints(value, type);
        }
        else if (ourType.equals(ParameterConstraints.ENUM))
        {
            EnumerationConstraints ec = new EnumerationConstraints(this);
            result = ec.MeetsConstraints(value, type);
        }

        return result;
    }

};  //end of ParameterConstraints class
