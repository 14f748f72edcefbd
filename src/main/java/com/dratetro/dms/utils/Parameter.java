package com.dratetro.dms.utils;

import com.dratetro.utils.TextEncodings;

import java.io.Serializable;

/******************************************************************************
 * This class implements the Parameter construct
 * <BR>
 * This is part of the JobController Client API
 * <BR><BR>
 *
 * Each Job can have a 'parameter list', which is a list of name-value pairs
 * which represent parameters names and their values.  
 *
 * @see                 JobInfo
 * @see                 ParameterList
 * @see                 ParameterType
 * @see                 ParameterConstraints
 *
 */
public class Parameter implements Serializable, Cloneable
{
   /**
    * Read by the ParameterList lookups and the sort with getName().equals or compareToIgnoreCase,
    * so a parameter stored there with a null name makes them throw.
    */
   public String              iName;
   /**
    * For a type whose primitive type is "STRING" this holds the Base64 form written by setValue;
    * otherwise it holds the value as given.
    */
   public String              iValue;
   /**
    * Must be non-null before getValue or setValue runs, since both call iType.getPrimitiveType()
    * without a check.
    */
   public ParameterType       iType;
   public ParameterConstraints    iConstraints;
   public String              iUIName;
   public String              iUIDescription;
   /**
    * Null means "not set"; getRequired reports that as false.
    */
   public SimpleBoolean       iRequired;        //Not using a primitive 
                                           //'boolean' because I need to allow
                                           //nulls in this field.
   public SimpleBoolean       iCanBeArray;        //Not using a primitive 
                                           //'boolean' because I need to allow
                                           //nulls in this field.
   public int				   iProfileSubJobID;

   /**
    * Only stored and returned here; nothing in this class interprets the number.
    */
   public int				   iOutcome;



   //Parameter naming conventions
   public static final String JOBINFO_LINK = "JOBINFO_LINK";
   public static final String JOBINFO_NAME = "JOBINFO_NAME";
   public static final String JOBINFO_PRIORITY = "JOBINFO_PRIORITY";
   public static final String JOBINFO_PREF_PROVIDER = "JOBINFO_PREF_PROVIDER";
   public static final String JOBINFO_CONSUMER = "JOBINFO_CONSUMER";
   public static final String JOBINFO_USER = "JOBINFO_USER";
   public static final String JOBINFO_IGNORE_RESULTS = "JOBINFO_IGNORE_RESULTS";
   public static final String JOBINFO_NOTIFY = "JOBINFO_NOTIFY";
   /**
    * A prefix, not a parameter name: every JOBINFO_ constant above begins with it, so a startsWith
    * test on it matches them all.
    */
   public static final String JOBINFO_START = "JOBINFO_";  //Used to filter out JOBINFO params


   /**
    * Default constructor
    */
   public Parameter()
   {
      // Leaves iType as kUnspecified, so whether setValue encodes the value depends on what that
      // type reports as its primitive type.
      init();
   }



   /**
    * Constructor
    * <BR><BR>
    * You must use this constructor if you know you definitely need a type
    * other than ParameterType.kRaw (strings) Otherwise the type will be
    * changed for you.
    * <BR><BR>
    * <B>Available parameter types:</B>
    * <BR>
    * ParameterType.kBoolean
    * ParameterType.kDouble
    * ParameterType.kInteger
    * ParameterType.kRaw (String)
    *
    *
    * @param  name  String, name of parameter
    * @param  value String, value of parameter
    * @param  type  ParameterType, type enumeration constant
    */
   public Parameter (String name, String value, ParameterType type)
   {
      // init() runs first so that the name and type given here overwrite its defaults.
      init();
      iName = name;
      iType = type;
      // The type must be assigned before this call, because setValue picks Base64 encoding from
      // the type.
      setValue (value);
   }



   /**
    * Constructor
    * <BR><BR>
    * This constructor allows you to specify the parameter name,
    * and this Parameter will be setup with a type of ParameterType.kRaw.
    * <BR><BR>
    * <B>Available parameter types:</B>
    * <BR>
    * ParameterType.kBoolean
    * ParameterType.kDouble
    * ParameterType.kInteger
    * ParameterType.kRaw (String)
    *
    *
    * @param  name  String, name of parameter
    */
   public Parameter (String name)
   {
      init();
      iName = name;
      // No value is set, so iValue stays null and getValue returns "" for it.
      iType = ParameterType.kRaw;
   }



   /**
    * Constructor
    * <BR><BR>
    * You must use this constructor if you know you definitely need a type
    * other than ParameterType.kRaw (strings) Otherwise the type will be
    * changed for you.
    * <BR><BR>
    * <B>Available parameter types:</B>
    * <BR>
    * ParameterType.kBoolean
    * ParameterType.kDouble
    * ParameterType.kInteger
    * ParameterType.kRaw (String)
    *
    *
    * @param  name  String, name of parameter
    * @param  value String, value of parameter
    * @param  uiName UI Name (?)
    * @param  uiDescription UI Description (?)
    * @param  required Boolean, is this parameter required to 
    *                                                          run the job this 
    *                                                          parameter
    *                              belongs to?
    * @param  type ParameterType Type of this parameter
    * @param  constraints ParameterConstraints Constraints on this parameter 
    *                                                                 (?)
    */
   public Parameter (String name, String value, String uiName, 
                     String uiDescription, boolean required, 
                     ParameterType type, ParameterConstraints constraints)
   {
      // This constructor skips init(), so iUIName keeps whatever is passed in, including null,
      // instead of being reset to "".
      iName = name;
      iUIName = uiName;
      iUIDescription = uiDescription;
      iRequired = new SimpleBoolean(required);
      iType = type;
      iConstraints = constraints;
      // The type must be assigned before this call for the same reason as in the first typed
      // constructor: it decides whether the value is encoded.
      setValue (value);
   }



   /**
    * Constructor
    * <BR><BR>
    * This constructor allows you to specify the parameter name and value,
    * and this Parameter will be setup with a type of ParameterType.kRaw.
    * <BR><BR>
    * <B>Available parameter types:</B>
    * <BR>
    * ParameterType.kBoolean
    * ParameterType.kDouble
    * ParameterType.kInteger
    * ParameterType.kRaw (String)
    *
    *
    * @param  name  String, name of parameter
    * @param  value String, value of parameter
    * @param  uiName UI Name (?)
    * @param  uiDescription UI Description (?)
    * @param  required Boolean, is this parameter required to 
    *                                                          run the job this
    *                                                          parameter
    *                              belongs to?
    */
   public Parameter (String name, String value, String uiName, 
                     String uiDescription, boolean required)
   {
      iName = name;
      iUIName = uiName;
      iUIDescription = uiDescription;
      iRequired = new SimpleBoolean(required);
      iType = ParameterType.kRaw;
      // Stored as Base64 if the kRaw type reports a "STRING" primitive type.
      setValue (value);
   }



   /**
    * Obtain the name of this parameter
    * 
    * @return  String, parameter name
    */
   public String getName()
   {
      return iName;
   }



   /**
    * Set the name of this parameter
    * 
    * @param   name     String, parameter name
    */
   public void setName(String name)
   {
      iName = name;
   }



   /**
    * Obtain the value of this parameter
    * 
    * @return  String parameter value
    */
   public String getValue()
   {
      String result;

      // Reverses the encoding applied in setValue, so callers always see plain text. Calling
      // setType between setValue and getValue changes which branch is taken, and the stored form
      // then no longer matches.
      if (iType.getPrimitiveType().equals (ParameterType.PRIM_TYPE_STRING))
      {
         result = TextEncodings.Base64ToPlain (iValue);
      }
      else
      {
         result = iValue;
      }
      
      if (result == null)
      {
         // A missing value is returned as "", which is why callers such as ParameterList.compareTo
         // can call equals on the result without a null check.
         result = ""; 
      }

      return result;
   }



   /**
    * Set the value of this parameter
    * <BR><BR>
    * You must call setType() to correctly set the type of this parameter.
    * 
    * @param   value     String, parameter value
    * @see     Parameter                    
    */
   public void setValue(String value)
   {
      // The type has to be final before this runs; a later type change does not re-encode iValue.
      if (iType.getPrimitiveType().equals (ParameterType.PRIM_TYPE_STRING))
      {
         // Values of "STRING" type are held in Base64, and getValue decodes them.
         iValue = TextEncodings.PlainToBase64 (value);
      }
      else
      {
         iValue = value;
      }
   }



   /**
    * Obtain the type of this parameter.
    * 
    * @return   ParameterType, parameter type
    * @see      Parameter                    
    */
   public ParameterType getType()
   {
      return iType;
   }



   /**
    * Set the type of this parameter.
    * @param   type     ParameterType, parameter type
    * @see     Parameter                    
    */
   public void setType (ParameterType type)
   {
      iType = type;
   }



   /**
    * Obtain the constraints of this parameter.
    * @return   ParameterConstraints, parameter constraints
    * @see     Parameter                    
    */
   public ParameterConstraints getConstraints()
   {
      return iConstraints;
   }



   /**
    * Set the constraints of this parameter
    *
    * @param  constraints ParameterConstraints Parameter constraints
    * @see     Parameter                    
    */
   public void setConstraints(ParameterConstraints constraints)
   {
      iConstraints = constraints;
   }



   /**
    * Is this parameter required by the Job?
    *
    * @return   boolean, true or false
    * @see     Parameter                    
    */
   public boolean getRequired()
   {
      // A null iRequired, the state after the default constructor, reads as false.
      boolean result = false;

      if ( iRequired != null )
      {
         result = iRequired.booleanValue();
      }

      return result;
   }



   /**
    * Set if this parameter is required by the Job?
    *
    * @param   required boolean, true or false
    * @see     Parameter                    
    */
   public void setRequired(boolean required)
   {
      iRequired = new SimpleBoolean(required);
   }

   /**
    * Get the user interface name of this parameter.
    * Programmers can choose to construct user interfaces using
    * the names returned by this method.
    * This string may differ from this parameter's actual name.
    *
    * @return   String, UI Name, or null if none is set
    * @see      Parameter                    
    */
   public String getUIName()
   {
      if (iUIName != null && iUIName.length() > 0)
      {
         return iUIName;
      }
      else
      {
         return null;
      }
   }

   /**
    * Set the user interface name of this parameter.
    * Programmers can choose to construct user interfaces using
    * the names returned by getUIName.
    * This string may differ from this parameter's actual name.
    *
    * @param   uiName String, UI Name
    * @see     Parameter                    
    */
   public void setUIName(String uiName)
   {
      // Setting "" here makes getUIName return null.
      iUIName = uiName;
   }


   /**
    * Get the user interface description of this parameter.
    * Programmers can choose to construct user interfaces using
    * the descriptions returned by this method.
    * This string may differ from this parameter's actual description.
    *
    * @return   String, UI Description
    * @see      Parameter                    
    */
   public String getUIDescription()
   {
      return iUIDescription;
   }

   /**
    * Set the user interface description of this parameter.
    * Programmers can choose to construct user interfaces using
    * the descriptions returned by getUIDescription().
    * This string may differ from this parameter's actual description.
    *
    * @param   uiDescription String, UI Description
    * @see     Parameter                    
    */
   public void setUIDescription(String uiDescription)
   {
      iUIDescription = uiDescription;
   }
   
   public void setProfileSubJobID (String sProfileSubJobID)
   {
	   // A value that is not a decimal int throws NumberFormatException and leaves the field
	   // unchanged. For example, "12" stores 12.
	   iProfileSubJobID = Integer.parseInt(sProfileSubJobID);
   }
   
   public String getProfileSubJobID()
   {
	   // Returned as a string so ParameterList can compare sub-job ids with equals. The default of
	   // 0 reads back as "0".
	   return Integer.toString(iProfileSubJobID);
   }

   public void setOutcome(int Outcome)
   {
	   iOutcome = Outcome;
   }
   
   public int getOutcome()
   {
	   return iOutcome;
   }

   public String getOutcomeString()
   {
	   return Integer.toString(iOutcome);
   }

   /**
    * Get whether this parameter can be Multiple Input
    *
    * @return   boolean, true or false
    * @see     Parameter                    
    */
   public boolean getCanBeArray()
   {
      boolean result = false;

      if ( iCanBeArray != null )
      {
         result = iCanBeArray.booleanValue();
      }

      return result;
   } // end of getCanBeArray method



   /**
    * Set if this parameter can be Multiple Input
    *
    * @param   canBeArray boolean, true if Multiple Input, otherwise false
    * @see     Parameter                    
    */
   public void setCanBeArray(boolean canBeArray)
   {
      iCanBeArray = new SimpleBoolean(canBeArray);
   }

      /** 
    * Return a string representation of this parameter in the following format:
    * <BR>
    * {name="value" Type:type}
    * <BR><BR>
    * Note: if the parameter's type is string, the value will be displayed as
    * a regular unencoded string value.
    *
    * @return  String the parameter's string representation
    * @see     Parameter
    */
   public String toString()
   {
      // Shows the decoded value through getValue, and throws NullPointerException if iType is
      // null.
      return "{"+iName+"=\"" + getValue() + "\" Type:" + 
                                                      iType.toString() + "}";
   }



   /**
    * Returns a multi-line description of this parameter, one labelled
    * field per line, each line ending with a carriage return and line feed.
    *
    *
    * @return  String
    */
   public String debugFormat()
   {
      StringBuffer b = new StringBuffer();

      b.append ("Parameter Name: " + iName + "\r\n");
      // getValue calls iType before the null check on iType further down, so a null type throws
      // here first.
      b.append ("Parameter Value: " + getValue() + "\r\n");
      b.append ("Parameter UI Name: " + iUIName + "\r\n");
      b.append ("Parameter UI Desc.: " + iUIDescription + "\r\n");
      b.append ("Parameter Required: " + ((getRequired() == true) 
               ? "Yes" : "No") + "\r\n");
      if (iType == null)
      {
         // This branch has no "\r\n", so the Constraints line that follows runs onto the same
         // line.
         b.append ("Parameter Type: null");
      }
      else
      {
         b.append ("Parameter Type: " + iType.debugFormat() + "\r\n");
      }
      if (iConstraints == null)
      {
         b.append ("Parameter Constraints: null\r\n");
      }
      else
      {
         b.append ("Parameter Constraints: " +
                                       iConstraints.debugFormat() + "\r\n");
      }

      return b.toString();
   }



   /**
    * Initialization
    */
   public void init()
   {
      iType = ParameterType.kUnspecified;
      iName = null;
      // Starts as "" rather than null; getUIName still reports it as null because it is empty.
      iUIName = "";
   }

   /**
	 * Create a clone of this object.
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// A shallow copy: the clone shares iType, iConstraints and both SimpleBoolean objects with
		// the original.
		return super.clone();
	}

};  //end of Parameter class
