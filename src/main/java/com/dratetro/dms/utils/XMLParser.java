package com.dratetro.dms.utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * class implementing basic form of serialization for other classes.
 */
public class XMLParser extends XMLDOMUtil
{
	// The parser
	private DOMParser iParser = null;

	// Has the document been parsed?
	private boolean iParsed = false;

	/** root document object */
	DMSBase targetObj;

    /** Hashtable of converters, lookup using Class.getMethod and String.
        value is a Method*/
    static Hashtable<Class, Method> classToFixupTable = null;
    /** Hashtable of converters, lookup using String value of types.
        value is a Class*/
    static Hashtable<String, Class> typeNameToClassTable = null;

    @Override
    void initFixupTable()
    {
        // The base class fills its own table first.
        super.initFixupTable();

        if( null != classToFixupTable)
            return;

        // Lookups use the runtime class, so a subclass may supply its own fixup methods; a missing
        // one stores null, and Hashtable rejects a null value with NullPointerException.
        Class c = this.getClass();
        classToFixupTable = new Hashtable<Class, Method>();

        classToFixupTable.put( Boolean.class, fixupclass( c, "Boolean"));
        classToFixupTable.put( boolean.class, fixupclass( c, "Boolean"));
        classToFixupTable.put( Short.class, fixupclass( c, "Short"));
        classToFixupTable.put( short.class, fixupclass( c, "Short"));
        classToFixupTable.put( Integer.class, fixupclass( c, "Integer"));
        classToFixupTable.put( int.class, fixupclass( c, "Integer"));
        classToFixupTable.put( Long.class, fixupclass( c, "Long"));
        classToFixupTable.put( long.class, fixupclass( c, "Long"));
        classToFixupTable.put( Character.class, fixupclass( c, "Character"));
        classToFixupTable.put( char.class, fixupclass( c, "Character"));
        classToFixupTable.put( Float.class, fixupclass( c, "Float"));
        classToFixupTable.put( float.class, fixupclass( c, "Float"));
        classToFixupTable.put( Double.class, fixupclass( c, "Double"));
        classToFixupTable.put( double.class, fixupclass( c, "Double"));
        classToFixupTable.put( String.class, fixupclass( c, "String"));
        classToFixupTable.put( Date.class, fixupclass( c, "Date"));
        classToFixupTable.put( Byte.class, fixupclass( c, "Byte"));
        classToFixupTable.put( byte.class, fixupclass( c, "Byte"));


        // Left out if the type table exists already, even when the fixup table was rebuilt.
        if( null != typeNameToClassTable)
            return;

        typeNameToClassTable = new Hashtable<String, Class>();

        typeNameToClassTable.put( s_boolean, Boolean.class);
        typeNameToClassTable.put( s_short, Short.class);
        typeNameToClassTable.put( s_integer, Integer.class);
        typeNameToClassTable.put( s_long, Long.class);
        typeNameToClassTable.put( s_char, Character.class);
        typeNameToClassTable.put( s_float, Float.class);
        typeNameToClassTable.put( s_double, Double.class);
        typeNameToClassTable.put( s_string, String.class);
        typeNameToClassTable.put( s_date, Date.class);
        typeNameToClassTable.put( s_byte, Byte.class);
    }

    /** help initialize the table */
    static Method fixupclass( Class c, String suffix)
    {
        try
        {
            // Only public static methods taking one String can later be invoked with a null
            // target.
            Method m = c.getMethod( "fixup" + suffix, String.class);
            if ( null == m)
                System.out.println("getMethod 'fixup" + suffix + "' returned NULL");
            return( m);
        }
        catch ( NoSuchMethodException ex)
        {
            System.out.println("getMethod 'fixup" + suffix + "' threw exception");
            System.out.println("getMethod 'fixup" + suffix + "' failed");
            return( null);
        }
    }

	/**
	 * Get a method to fix up a node value to cast it to a particular
     * java class.
	 *
	 * @param forclass the Class
	 */
    static Method getFixup(Class forclass)
    {
		Method fixupMethod = classToFixupTable.get(forclass);
		return( fixupMethod);
	}

    /**
    * Accept a String and return the lookup up class in the table which matches
    */
    static Class getClassForName( String name)
    {
        // Built-in type names win; any other name must be a fully qualified class name.
        Class typeclass = typeNameToClassTable.get( name);
        if ( null == typeclass)
        {
            try
            {
                // The class is loaded without running its static initializer, and only DMSBase
                // types, Vectors or this package's own classes (such as Parameter) are accepted.
                typeclass = Class.forName( name, false, XMLParser.class.getClassLoader());
                if ( !DMSBase.class.isAssignableFrom( typeclass) && !isDerivedFromVector( typeclass)
                    && !typeclass.getPackageName().equals( XMLParser.class.getPackageName()))
                {
                    System.out.println( "getClassForName: unsupported class: " + name);
                    typeclass = null;
                }
            }
            catch ( ClassNotFoundException ex)
            {
                System.out.println( "getClassForName: ClassNotFoundException: " + name + ": " + ex.getMessage());
            }
        }
		return( typeclass);
    }

    public static Object fixupBoolean(String s)
    {
        // Only "1" is true; "true" or any other text gives false.
        return( new Boolean( s.equals( "1")));
    }

    public static Object fixupShort(String s)
    {
        return(new Short(s));
    }

    public static Object fixupInteger(String s)
    {
        return(new Integer(s));
    }

    public static Object fixupLong(String s)
    {
        return(new Long(s));
    }

    public static Object fixupCharacter(String s)
    {
        // An empty string throws StringIndexOutOfBoundsException, reported as
        // InvocationTargetException to the caller.
        return(new Character( s.charAt( 0)));
    }

    public static Object fixupFloat(String s)
    {
        return(new Float(s));
    }

    public static Object fixupDouble(String s)
    {
        return(new Double(s));
    }

    public static Object fixupString(String s)
    {
        return( s);
    }

    public static Object fixupDate(String s)
    {
        Object d = null;
        try
        {
            // The shared SimpleDateFormat is not synchronized, so concurrent parses can interfere;
            // a value like "3-7-04 9:05:00" parses.
            d =  dtf.parse(s);
        }
        catch( ParseException e)
        {
            d = null;
            System.out.println( "fixupDate: " + e.getMessage());
        }
        return( d);
    }

    public static Object fixupByte(String s)
    {
        return(new Byte(s));
    }

    /**
     * utility used for converting between XML and actual objects.
     * creates an object of the type provided
    */
    protected static Object getObjectForField( Class fieldClass)
    {
        Object newObj = null;
        try
        {
            // Needs a public no-argument constructor; any failure is logged and null is returned.
            newObj = fieldClass.newInstance();
        }
        catch ( InstantiationException ex)
        {
            System.out.println( "getObjectForField: InstantiationException: Constructor: " + ex.getMessage());
        }
        catch ( IllegalAccessException ex)
        {
            System.out.println( "getObjectForField: IllegalAccessException: Constructor: " + ex.getMessage());
        }
        catch ( Throwable ex)
        {
            System.out.println( "getObjectForField: Throwable: Constructor: " + ex.getMessage());
        }
        return( newObj);
    }

	/**
	 * Convert something of the class given to its correct complex type
	 * if its of that class, all the way down.
	 * @param fieldClass the class of the object to build.
	 * @param n the node holding its values.
	 * @return object of the desired class.
    */
    public Object fixupComplex( Class fieldClass, Node n)
    {
        // A null object from a failed construction reaches moveDOMToFields, which logs and
        // returns, or moveDOMToVector, which does the same.
        Object newObj = getObjectForField( fieldClass);
        try
        {
            if ( false == isDerivedFromVector( fieldClass))
            {
                moveDOMToFields( newObj, n);
            }
            else
            {
                moveDOMToVector( (Vector) newObj, n);
            }
        }
        catch( BadDMSXMLException ex)
        {
            System.out.println( "fixupComplex: BadDMSXMLException: " + ex.getMessage());
        }
        return( newObj);
    }

	/**
	 * Set the XML String to start with.
	 *
	 * @param newXML the String to set
	 */
    public void setXML(String newXML) throws BadDMSXMLException
	{
		parse(newXML);
	}

	/**
	 * Constructor accepting an XML String to create an object.
	 *
	 * @param startingXML the string to parse and build.
	 */
    public XMLParser(String startingXML) throws BadDMSXMLException
	{
      // Tables must be ready before parsing, since the field and vector walks read them.
      initFixupTable();
      setXML(startingXML);
	}

    /**
     * internal to create a parser object.
     */
    private void CreateParser( Errors errors) throws BadDMSXMLException
    {
        if ( iParser == null)
        {
			// Instantiate the parser.
			iParser = new DOMParser();
			try
			{
				// Set the features of the parser.
				iParser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", true);
                // Parsing goes on after fatal errors, so a malformed document can still yield a
                // partial DOM instead of failing.
                iParser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
                // Do not resolve external entities or DTDs.
                iParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                iParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                iParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				// Set the error handler to the given one.
                iParser.setErrorHandler( errors);
			}
			catch (SAXException e)
			{
				e.printStackTrace(System.err);
				throw( new BadDMSXMLException( "generateDOM: " + e.getMessage()));
			}
        }
	}

    public DMSBase getObject()
    {
        return( targetObj);
    }

	/**
    * Convert the given object with all XML type names matching its
    * field names
    */
    public void moveDOMToFields( Object obj, Node node) throws BadDMSXMLException
    {
		if (iDocument == null)
        {
			return;
        }

        /** special purpose case of creating a specific object in&out */
        if ( obj == targetObj)
        {
            Node nField = getDocumentElement();
            if ( null == nField)
            {
                throw( new BadDMSXMLException( "getDocumentElement failed"));
            }
            String sName = nField.getNodeName();
            Class rootClass = getClassForName( sName);
            if ( null == rootClass)
            {
                throw( new BadDMSXMLException( "getClassForName(\"" + sName + "\" failed."));
            }
            targetObj = (DMSBase)getObjectForField( rootClass);
            if ( null == targetObj)
            {
                throw( new BadDMSXMLException( "getObjectForField(\"" + sName + "\" failed."));
            }
            obj = targetObj;
        }

		if ( obj == null)
		{
            System.out.println("null object in moveDOMToFields");
			return;
		}

        // Only public fields are filled; each is matched by an element named exactly like the
        // field.
        Field[] fields = obj.getClass().getFields();
		for (int i = 0; i < fields.length; i++)
		{
			Field field = fields[i];
			int modifiers = field.getModifiers();

			// skip the static fields
			if (Modifier.isStatic(modifiers))
			{
				continue;
			}
			// skip the transient fields
			if (Modifier.isTransient(modifiers))
			{
				continue;
			}

            /**
             * get the next object for this field's associated node
             * simple name for a single instance, first child of
             * the named node for vector.
             */
            Class fieldClass = field.getType();
            String sFieldName = null;
            Node nodeThis = null;
            if ( isDerivedFromVector( fieldClass))
            {
                sFieldName = field.getName();
                Node nField = getChildElement( node, sFieldName);
                if ( null != nField)
                {
                    // For a Vector field the wrapper element's first child element is passed on,
                    // and moveDOMToVector reads that child's own children.
                    nodeThis = getChildElement( nField, null);
                }
                else
                {
                    System.out.println( "DMSBase DOMToFields PARSE ERROR: couldn't find node: " + sFieldName);
                }
            }
            else
            {
                sFieldName = field.getName();
                nodeThis = getChildElement( node, sFieldName);
            }
            if ( null != nodeThis)
            {
                // see how to fixup the value. if fixup==NULL
                // we'll assume it was meant to be complex.
                Method fixup = getFixup( fieldClass);
                if ( null == fixup)
                {
                    Object fieldObj = fixupComplex( fieldClass, nodeThis);
                    try
                    {
                        // Fields not found in the XML keep their current values.
                        field.set(obj, fieldObj);
                    }
                    catch ( IllegalAccessException ex)
                    {
                        System.out.println( "DMSBase  DOMToFields: IllegalAccessException: " + field.getName() + ": " + ex.getMessage());
                    }
                }
                else
                {
                    Object[] params = new Object[ 1];
                    params[ 0] = getElementText( nodeThis);

                    try
                    {
                        // Text that will not convert throws inside the fixup and leaves the field
                        // unchanged.
                        Object fieldObj = fixup.invoke( null, params);
                        // Setting a boxed null into a primitive field throws, and that failure is
                        // caught and logged here.
                        field.set( obj, fieldObj);
                    }
                    catch ( InvocationTargetException ex)
                    {
                        // exception thrown by invoked method
                        System.out.println( "DMSBase DOMToFields: InvocationTargetException: " + field.getName() + ": " + ex.getMessage());
                    }
                    catch ( IllegalAccessException ex)
                    {
                        System.out.println( "DMSBase DOMToFields: IllegalAccessException: " + field.getName() + ": " + ex.getMessage());
                    }
                    catch ( NullPointerException ex)
                    {
                        System.out.println( "DMSBase DOMToFields: NullPointerException: " + field.getName() + ": " + ex.getMessage());
                    }
                }
            }
        }
    }

    /**
    * Fill the given vector with one element per child node of the
    * given node
    */
    public void moveDOMToVector( Vector v, Node node) throws BadDMSXMLException
    {
		if (iDocument == null)
        {
			return;
        }

		if ( null == v)
		{
            System.out.println("Got NULL vector in moveDOMToVector");
			return;
		}
        // The vector is emptied first, so its old contents are lost even if no items convert.
        v.removeAllElements();

        /** each child node here describes a single value being added
            to the vector. IE: VectorTypeName.
        */
        NodeList nodeVectorList = node.getChildNodes();
        // Every child element is visited; text nodes, such as the whitespace of indented XML, are
        // not items.
        for ( int idx = 0; idx < nodeVectorList.getLength(); idx++)
        {
            Object fieldObj;
            Node nVectorItem = nodeVectorList.item( idx);
            if ( nVectorItem.getNodeType() != Node.ELEMENT_NODE)
            {
                continue;
            }
            Method fixup = null; // default

            /** convert this element name to its element type name, and
                determine how we should handle this. get the fixup method for this type.
                if no fixup is associated.  assume it was meant to be complex.
            */
            String sVectorTypeName = nVectorItem.getNodeName();
            Class fieldClass = getClassForName( sVectorTypeName);
            if ( null != fieldClass)
            {
                fixup = getFixup( fieldClass);
            }
            else if ( !"null".equals( sVectorTypeName))
            {
                // An unknown type name is no item; only the "null" element names a null item.
                continue;
            }
            if ( null == fixup)
            {
                fieldObj = fixupComplex( fieldClass, nVectorItem);
                v.addElement( fieldObj);
            }
            else
            {
                Object[] params = new Object[1];
                params[0] = getElementText( nVectorItem);

                try
                {
                    fieldObj = fixup.invoke( null, params);
                    v.addElement( fieldObj);
                }
                catch ( InvocationTargetException ex)
                {
                    // exception thrown by invoked method
                    System.out.println( "DMSBase Fixup: InvocationTargetException: " + ex.getMessage());
                }
                catch ( IllegalAccessException ex)
                {
                    System.out.println( "DMSBase Fixup: IllegalAccessException: " + ex.getMessage());
                }
            }
        }
    }

	/**
	 * Convert the given string to the object member variables
	 *
	 * @param sXML the string to parse and build.
	 */
    protected void parse(String sXML) throws BadDMSXMLException
	{
        // Null or empty input leaves both the document and the object unchanged.
        if ( null == sXML || sXML.equals( ""))
            return; // Nothing

        generateDOM( sXML, false);
        // Passing targetObj itself triggers the root-class case, so the object built is the one
        // named by the root element.
        moveDOMToFields( targetObj, createDocument());
	}

	/**
	 * Create the DOMParser, and parse the String to build the DOM.
	 *
	 * @param sXML the string to parse and build.
	 * @param bForce not used
	 */
	protected void generateDOM( String sXML, boolean bForce) throws BadDMSXMLException
	{
        // The parser is made once and reused; its error handler stays the first Errors instance,
        // which nothing else holds.
        if ( iParser == null)
        {
            Errors errors = new Errors();
            CreateParser( errors);
        }
		try
		{
			// Create a new input source with a character stream.
			StringReader reader = new StringReader(sXML);
			InputSource source = new InputSource(reader);
			// Parse the source.
			iParser.parse(source);
			// Get a iDocument.
			iDocument = (DocumentImpl) iParser.getDocument();
		}
		catch (SAXException e)
		{
			e.printStackTrace(System.err);
			// A parse failure leaves iDocument from any earlier parse in place.
			throw( new BadDMSXMLException( "generateDOM: " + e.getMessage()));
		}
		catch (IOException e)
		{
			e.printStackTrace(System.err);
			throw( new BadDMSXMLException( "generateDOM: " + e.getMessage()));
		}
	}

	/**
	 * Contains the error information.
	 */
	class Errors implements ErrorHandler
	{
		Hashtable<Node, String> errorNodes = new Hashtable<Node, String>();

		/**
		 * Handle a warning error.
		 *
		 * @param ex the exception that caused the warning.
		 */
		@Override
		public void warning(SAXParseException ex)
		{
			store(ex, "[Warning]");
		}

		/**
		 * Handle a validity error.
		 *
		 * @param ex the exception that caused the error.
		 */
		@Override
		public void error(SAXParseException ex)
		{
			store(ex, "[Error]");
		}

		/**
		 * Handle a fatal parsing error.
		 *
		 * @param ex the exception that caused the error.
		 */
		@Override
		public void fatalError(SAXParseException ex) throws SAXException
		{
			store(ex, "[Fatal Error]");
		}

		/**
		 * Get a hashtable of errors associated with the DOM Nodes.
		 *
		 * @return a Hashtable of errors.
		 */
		public Hashtable getErrorNodes()
		{
			return errorNodes;
		}

		/**
		 * Get an error associated with the given DOM Node.
		 *
		 * @param node the DOM Node of interest
		 * @return the error associated with the given node (null if none)
		 */
		public Object getError(Node node)
		{
			return errorNodes.get(node);
		}

		/**
		 * Clear any error in the Error list.
		 */
		public void clearErrors()
		{
			errorNodes.clear();
		}

		/**
		 * Store the error message in a hash table using the DOM Node as
		 * the key.
		 * The current node being processed is read from the parser's
		 * dom-node property.
		 *
		 * @param ex the exception that generated the error.
		 * @param type the type of error message being processed.
		 */
		void store(SAXParseException ex, String type)
		{
			// Get the node that caused the error.

            Node currentNode = null;
            // The message is built before the node lookup, so it can still be printed if the
            // lookup fails.
            String errorString = type + " at Line: " + ex.getLineNumber() + " Col: " + ex.getColumnNumber() + ": " + ex.getMessage() + "\n";

			try
			{
				// The dom-node property is read from the parser during parsing; its absence prints
				// the error instead of storing it.
				currentNode = (Node)
					iParser.getProperty("http://apache.org/xml/properties/dom-node");
			}
			catch (SAXException se)
			{
				System.err.println("DMSBase:" + se.getMessage());
                System.err.println( errorString);
				return;
			}

			if (currentNode != null)
			{
				String previous = errorNodes.get(currentNode);
				if (previous != null)
                {
                    // Several errors on one node are joined, each ending with a newline.
                    errorNodes.put(currentNode, previous + errorString);
                }
                else
                {
                    errorNodes.put(currentNode, errorString);
                }
			}
		}
	}
}
