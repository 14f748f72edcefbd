package com.dratetro.dms.utils;

import java.io.Serializable;

/**
 *
 * Represents permitted or actual types definitions for <code>Parameter</code>
 * instances.  The DMS uses this class to represent the type definitions assigned
 * to Parameter instances.  Users of the DMS can use instances of this class to
 * create new type definitions to use in Parameter instances.
 *
 * @see com.dratetro.dms.utils.Parameter
 */
public class ParameterType implements Serializable
{
	/**
	 * Human-readable name for the ParameterType
	 */
	public String iTypeUIName;

	/**
	 * Unique identifier for this ParameterType
	 */
	public String iType;

	/**
	 * Primitive type that this ParameterType is based on
	 */
	public String iPrimitiveType;
		
	/**
	 * Name of the constraint class to use (if any) for Parameter values of this
	 * ParameterType
	 */
	public String iConstraintClass;

	// convenience constants used with the constraint classes
	private static final String CONST_TYPE_NONE = "";
	private static final String CONST_TYPE_STRING = "com.dratetro.dms.utils.StringConstraints";
	private static final String CONST_TYPE_ENUM = "com.dratetro.dms.utils.EnumerationConstraints";
	private static final String CONST_TYPE_NUMBER = "com.dratetro.dms.utils.NumericConstraints";
	private static final String CONST_TYPE_EXPORT =	"com.dratetro.dms.utils.ExportConstraints";
	private static final String CONST_TYPE_DTD = "";
	private static final String CONST_TYPE_BUILTIN =	"";

	/**
	 * Primitive type: a string of arbitrary (though random access binary)
	 * characters. (This iPrimitiveType string is the constant which
	 * represents the String primitive type.) 
	 */
	public static final String PRIM_TYPE_STRING = "STRING";
	
	/**
	 * Primitive type: an 8-bit single value (8 bit integer in the range
	 * 0-255 or the minimum/maximum set by constraints for this ParameterType)
	 */
	public static final String PRIM_TYPE_BYTE = "BYTE";
	
	/**
	 * Primitive type: a single 16-bit Unicode character (16 bit integer in the
	 * range 0-65535 or the minimum/maximum set by constraints for this
	 * ParameterType)
	 */
	public static final String PRIM_TYPE_CHAR = "CHAR";
	
	/**
	 * Primitive type: a 32-bit integer in the range 0-2^32-1 or the
	 * minimum/maximum set by constraints for this ParameterType)
	 */
	public static final String PRIM_TYPE_INT = "INT";

	/**
	 * Primitive type: a 64-bit integer in the range of a Java long or the
	 * minimum/maximum set by constraints for this ParameterType)
	 */	
	public static final String PRIM_TYPE_LONG = "LONG";
	
	/**
	 * Primitive type: a 64-bit floating point value in the range of a Java
	 * double or the minimum/maximum set by constraints for this ParameterType)
	 */
	public static final String PRIM_TYPE_DOUBLE = "DOUBLE";
	
	/**
	 * Basic ParameterType for Parameter values that are of an "unspecified"
	 * type.
	 */
	public static final ParameterType kUnspecified = 
		new ParameterType("", 
						  PRIM_TYPE_STRING, 
						  "Unspecified", 
						  CONST_TYPE_NONE);

   /**
	* Basic ParameterType for Parameter values that are a byte array
	*/
	public static final ParameterType kRaw = 
		new ParameterType("RAW", 
						  PRIM_TYPE_STRING, 
						  "Raw Data (Byte Array)", 
						  CONST_TYPE_STRING);

   /**
	* Basic ParameterType for Parameter values that are a single signed byte
	*/
	public static final ParameterType kByte = 
		new ParameterType("BYTE", 
						  PRIM_TYPE_BYTE, 
						  "Byte (8-bit)", 
						  CONST_TYPE_NUMBER);

   /**
	* Basic ParameterType for Parameter values that are a boolean value
	*/
	public static final ParameterType kBoolean = 
		new ParameterType("BOOLEAN", 
						  PRIM_TYPE_BYTE, 
						  "Boolean", 
						  CONST_TYPE_NUMBER);

   /**
	* Basic ParameterType for Parameter values that are a 32-bit integer
	*/
	public static final ParameterType kInteger = 
		new ParameterType("INT", 
						  PRIM_TYPE_INT, 
						  "Integer (32-bit)", 
						  CONST_TYPE_NUMBER);

   /**
	* Basic ParameterType for Parameter values that are a 64-bit integer
	*/
	public static final ParameterType kLongInteger = 
		new ParameterType("LONG_INT", 
						  PRIM_TYPE_LONG, 
						  "Long Integer (64-bit)", 
						  CONST_TYPE_NUMBER);

   /**
	* Basic ParameterType for Parameter values that are a double-precision
	* floating point value
	*/
	public static final ParameterType kDouble = 
		new ParameterType("DOUBLE", 
						  PRIM_TYPE_DOUBLE, 
						  "Double-Precision Floaitng-Point", 
						  CONST_TYPE_NUMBER);

   /**
	* Basic ParameterType for Parameter values that are a string
	*/
	public static final ParameterType kString = 
		new ParameterType("STRING", 
						  PRIM_TYPE_STRING, 
						  "Unicode String", 
						  CONST_TYPE_STRING);

   /**
	* Basic ParameterType for Parameter values that are a single character
	*/
	public static final ParameterType kChar = 
		new ParameterType("CHAR", 
						  PRIM_TYPE_CHAR, 
						  "Unicode Character (16-bit)", 
						  CONST_TYPE_NUMBER);

	/**
	 * The numeric constraint class used here is kept as it stands. Check it before relying on
	 * string constraints for passwords.
	 */
	public static final ParameterType kPassword = 
		new ParameterType("PASSWORD", 
						  PRIM_TYPE_STRING, 
						  "Password", 
						  CONST_TYPE_NUMBER);

	public static final ParameterType kFilePath = 
		new ParameterType("FILE_PATH", 
						  PRIM_TYPE_STRING, 
						  "File Path", 
						  CONST_TYPE_STRING);

	public static final ParameterType kDirectoryPath = 
		new ParameterType("DIR_PATH", 
						  PRIM_TYPE_STRING, 
						  "Directory Path", 
						  CONST_TYPE_STRING);

	public static final ParameterType kURL = 
		new ParameterType("URL", 
						  PRIM_TYPE_STRING, 
						  "URL", 
						  CONST_TYPE_STRING);

	public static final ParameterType kDMSJobID = 
		new ParameterType("DMS_JOB_ID", 
						  PRIM_TYPE_STRING, 
						  "Job ID", 
						  CONST_TYPE_NONE);

	public static final ParameterType kMobID = 
		new ParameterType("MOB_ID", 
						  PRIM_TYPE_STRING, 
						  "Avid Media Object (MOB) ID", 
						  CONST_TYPE_NONE);

	public static final ParameterType kMMCredentials = 
		new ParameterType("MM_CREDENTIALS", 
						  PRIM_TYPE_STRING, 
						  "Avid Media Manager Credentials", 
						  CONST_TYPE_NONE);

	public static final ParameterType kXMLData = 
		new ParameterType("XML_DATA", 
						  PRIM_TYPE_STRING, 
						  "Extensible Markup Language (XML) Data", 
						  CONST_TYPE_NONE);

	public static final ParameterType kOMFData = 
		new ParameterType("OMF_DATA", 
						  PRIM_TYPE_STRING, 
						  "Open Media Framework (OMF) Data", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kAAFData = 
		new ParameterType("AAF_DATA", 
						  PRIM_TYPE_STRING, 
						  "Advanced Authoring Format (AAF) Data", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kBase64Data = 
		new ParameterType("BASE64_DATA", 
						  PRIM_TYPE_STRING, 
						  "Base-64-Encoded Data", 
						  CONST_TYPE_NONE);

	public static final ParameterType kHTMLData = 
		new ParameterType("HTML_DATA", 
						  PRIM_TYPE_STRING, 
						  "HyperText Markup Language (HTML) Data", 
						  CONST_TYPE_NONE);

	public static final ParameterType kXMLFile = 
		new ParameterType("XML_FILE", 
						  PRIM_TYPE_STRING, 
						  "Extensible Markup Language (XML) File Path", 
						  CONST_TYPE_NONE);

	public static final ParameterType kOMFFile = 
		new ParameterType("OMF_FILE", 
						  PRIM_TYPE_STRING, 
						  "Open Media Framework (OMF) File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kAAFFile = 
		new ParameterType("AAF_FILE", 
						  PRIM_TYPE_STRING, 
						  "Advanced Authoring Format (AAF) File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kTextFile =
		new ParameterType("TEXT_FILE", 
						  PRIM_TYPE_STRING, 
						  "Text File Path",
						  CONST_TYPE_NONE);

	public static final ParameterType kQTFile = 
		new ParameterType("QT_FILE", 
						  PRIM_TYPE_STRING, 
						  "QuickTime Movie File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kQTRMFile = 
		new ParameterType("QTRM_FILE", 
						  PRIM_TYPE_STRING, 
						  "QuickTime Reference Movie File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kImageFile = 
		new ParameterType("IMAGE_FILE", 
						  PRIM_TYPE_STRING, 
						  "Image File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kJPEGFile = 
		new ParameterType("JPEG_FILE", 
						  PRIM_TYPE_STRING, 
						  "JPEG Image File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kGIFFile = 
		new ParameterType("GIF_FILE", 
						  PRIM_TYPE_STRING, 
						  "Compuserve GIF Image File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kPICTFile = 
		new ParameterType("PICT_FILE", 
						  PRIM_TYPE_STRING, 
						  "Macintosh Picture (PICT) Image File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kBMPFile = 
		new ParameterType("BMP_FILE", 
						  PRIM_TYPE_STRING, 
						  "Windows Bitmap (BMP) Image File Path", 
						  CONST_TYPE_EXPORT);

	public static final ParameterType kEnumeration = 
		new ParameterType("ENUM", 
						  PRIM_TYPE_STRING, 
						  "Enumerated List", 
						  CONST_TYPE_ENUM);

	/**
	 * List of the basic system-supported ParameterType instances
	 */
	public static final ParameterType kValues[] =
	{
		// NOTE: if you add to, change, or remove any of the ParameterType
		// values up above, be sure to add/change/remove it from this list.
		// NOTE: if you move any of these in this list, the numeric
		// representation of each value will CHANGE!
		kUnspecified, // 0x00
		kRaw, // 0x01
		kByte, // 0x02
		kBoolean, // 0x03
		kInteger, // 0x04
		kLongInteger, // 0x05
		kDouble, // 0x06
	    kString, // 0x07
		kChar, // 0x08
		kPassword, // 0x09
		kFilePath, // 0x0a
		kDirectoryPath, // 0x0b
		kURL, // 0x0c
		kDMSJobID, // 0x0d
		kMobID, // 0x0e
		kMMCredentials, // 0x0f
		kXMLData, // 0x10
		kOMFData, // 0x11
		kAAFData, // 0x12
		kBase64Data, // 0x13
		kHTMLData, // 0x14
		kXMLFile, // 0x15
		kOMFFile, // 0x16
		kAAFFile, // 0x17
		kTextFile, // 0x18
		kQTFile, // 0x19
		kQTRMFile, // 0x1a
		kImageFile, // 0x1b
		kJPEGFile, // 0x1c
		kGIFFile, // 0x1d
		kPICTFile, // 0x1e
		kBMPFile, // 0x1f
		kEnumeration // 0x20
	};

	/**
	 * Default (no-argument) constructor
     */
	public ParameterType()
	{
		super();
	}

	/**
	 * Constructor that immediately sets the values for all of the ParameterType
	 * attributes.
	 *
	 * @param type parameter type identifier string 
	 * @param primitiveType primitive type that this parameter type represents
	 * (e.g. a string of characters, an integer, a byte, etc.)
	 * @param typeUIName human-readable user interface name of the parameter type
	 * @param constraintClass fully-qualified name of the class to use as the
	 * constraint class for values of this parameter type
	 */
	public ParameterType(String type, 
						 String primitiveType, 
						 String typeUIName, 
						 String constraintClass)
    {
		super();

		iType = type;
		iPrimitiveType = primitiveType;
		iTypeUIName = typeUIName;
		iConstraintClass = constraintClass;
	}
	
	/**
	 * Overrides Object.toString().  This function is used to show instances of
	 * this class in a human-readable format.
	 * 
	 * @return String returns the type UI name of this ParameterType instance
	 */
	public String toString()
	{
		// This returns the UI name, not the identifier, so display code shows the friendly label.
		return iTypeUIName;
	}

	/**
	* Formats the type information in this ParameterType instance as a 
	* debug-friendly string
	* @return debug-formatted string of type information
	*/
	public String debugFormat()
	{
		StringBuffer sb = new StringBuffer(64);

		sb.append("Parameter Type: ");
		sb.append(iTypeUIName);
		sb.append(" (based on ");
		sb.append(iPrimitiveType);
		sb.append(")");
		// Each debug line ends in CRLF.
		sb.append("\r\n");
		
		return sb.toString();
	}

	/**
	* Convenience method for comparing this ParameterType instance against
	* another ParameterType instance.
	*
	* @param compareWith
	* @return boolean true if this ParameterType instance and the method
	* parameter are equal, false if they are not.
	*/
	public boolean equals(ParameterType compareWith)
	{
		// Equality follows compareTo, which returns only 0 or -1.
		return compareTo(compareWith) == 0;
	}

	/**
	* Compares this ParameterType instance against another ParameterType
	* instance by type identifier
	* @return int 0 if both instances have the same type identifier, -1
	* otherwise.
	*/
	public int compareTo(ParameterType toMatch)
	{
		int result = -1;
		
		// This compares only the type identifier, so two types with the same iType but different
		// primitive types or UI names still compare equal. A null iType or argument throws.
		if ( iType.equals(toMatch.iType) )
			result = 0;
		
		return result;
	}

	/**
	* Returns a representation of the primitive type for this ParameterType.
	*
	* @return String String constant (one of PRIM_TYPE_BYTE, PRIM_TYPE_CHAR,
	* PRIM_TYPE_DOUBLE, PRIM_TYPE_INT, PRIM_TYPE_LONG or PRIM_TYPE_STRING)
	* indicating the primitive type for this ParameterType.
	*
	* @see com.dratetro.dms.utils.ParameterType#PRIM_TYPE_BYTE
	* @see com.dratetro.dms.utils.ParameterType#PRIM_TYPE_CHAR
	* @see com.dratetro.dms.utils.ParameterType#PRIM_TYPE_DOUBLE
	* @see com.dratetro.dms.utils.ParameterType#PRIM_TYPE_INT
	* @see com.dratetro.dms.utils.ParameterType#PRIM_TYPE_LONG
	* @see com.dratetro.dms.utils.ParameterType#PRIM_TYPE_STRING
	*/
	public String getPrimitiveType()
	{
		return iPrimitiveType;
	}

	/**
	* Returns the type identifier for this ParameterType instance
	* @return String identifier (usually a descriptive name) for this
	* ParameterType instance.
	*/
	public String getType()
	{
		return iType;
	}

	/**
	* Returns the fully-qualified class name of the constraint class that this
	* ParameterType uses.
	*
	* @return String fully-qualified name of this ParameterType's constraint
	* class, or the empty string if it doesn't use one.
	*
	* @see com.dratetro.dms.utils.ParameterType#CONST_TYPE_NONE
	* @see com.dratetro.dms.utils.ParameterType#CONST_TYPE_STRING
	* @see com.dratetro.dms.utils.ParameterType#CONST_TYPE_ENUM
	* @see com.dratetro.dms.utils.ParameterType#CONST_TYPE_NUMBER
	* @see com.dratetro.dms.utils.ParameterType#CONST_TYPE_EXPORT
	* @see com.dratetro.dms.utils.ParameterType#CONST_TYPE_DTD
	*/
	public String getConstraintClass()
	{
		return iConstraintClass;
	}

	/**
	 * Returns the human-readable name of this ParameterType instance.
	 *
	 * @return String human-readable name
	 */
	public String getUIName()
	{
		return iTypeUIName;
	}
}
