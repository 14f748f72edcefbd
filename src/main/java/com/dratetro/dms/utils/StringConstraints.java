package com.dratetro.dms.utils;

/**
 * StringConstraints
 * 
 * The is a wrapper around ParameterConstraints to specifically handle
 * the fact that there may be certain kinds of strings to check.
 * 
 * MinLength and MaxLength are used to check; a length of 0 means no limit.
 * 
 * RegExp can be one of the built in names or a regular expression.
 * 
 * Ints are stored as Strings in the underlying ParameterConstraints;
 * this class handles them in terms of numbers, ie, int getMinLength()
 *
 */
public class StringConstraints
{
    private ParameterConstraints iPC; 
    
    
    /**
     * Forces the wrapped constraints' type to "String". A null argument throws here.
     */
    public StringConstraints(ParameterConstraints pc)
    {
        iPC = pc;
        iPC.setType(ParameterConstraints.STRING);
    }

    public ParameterConstraints getConstraints() { return iPC; }
    
    // indices of the values within the ParameterConstraints
    private static final int MIN_LEN_INDEX = 0;
    private static final int MAX_LEN_INDEX = 1;
    private static final int REG_EXP_INDEX = 2;
    
    public static final String PASSWORD_REGEXP = "PASSWORD";    // a Password regular expression.
    public static final String USERNAME_REGEXP = "USERNAME";

    /**
     * Lengths of 0 mean no limit, leaving the named pattern as the only rule.
     */
    public void makePassword() {
        setMinLength(0);
        setMaxLength(0);
        setRegExp(PASSWORD_REGEXP);
    }
    
    public void makeUserName() {
        setMinLength(0);
        setMaxLength(0);
        setRegExp(USERNAME_REGEXP);
    }
    
    /**
     * A stored value that is not numeric makes parseInt throw NumberFormatException.
     */
    public int getMinLength() { 
        String minLenString = iPC.getValue(MIN_LEN_INDEX);
        int minLength = 0;  // nothing specified means no limit
        if (minLenString != null)
            minLength = Integer.parseInt(minLenString);
        return minLength;
    }
    
    public void setMinLength(int minLength) {
        iPC.setValue(MIN_LEN_INDEX, Integer.toString(minLength));
    }

    public int getMaxLength() { 
        String maxLenString = iPC.getValue(MAX_LEN_INDEX);
        int maxLength = 0;  // nothing specified means no limit
        if (maxLenString != null)
            maxLength = Integer.parseInt(maxLenString);
        return maxLength;
    }
    
    public void setMaxLength(int maxLength) {
        iPC.setValue(MAX_LEN_INDEX, Integer.toString(maxLength));
    }

    public String getRegExp() { 
        return iPC.getValue(REG_EXP_INDEX); 
    }
    
    public void setRegExp(String regExp) {
        iPC.setValue(REG_EXP_INDEX, regExp);
    }

    /**
     * Only length limits are enforced here; the regular expression is not applied. Null
     * value or type, or a non-String primitive type, gives false. For example, min 3 and max 5
     * accept "abcd" but reject "ab".
     */
    public boolean MeetsConstraints(String value, ParameterType type) { // will this string / type meet the constraints as given?
        boolean result = false;
        if ((value != null) && (type != null) && (type.getPrimitiveType().equals(ParameterType.PRIM_TYPE_STRING))) {
            result = true;
            
            int len = value.length();
            int minLength = getMinLength();
            int maxLength = getMaxLength();

            if ((minLength > 0) && (len < minLength))
                result = false;
            else if ((maxLength > 0) && (len > maxLength))
                result = false;
        }
        return result;
    }
}
