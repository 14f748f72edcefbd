package com.dratetro.dms.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * class implementing utility methods for encoding classes in/out of XML
 */
class XMLDOMUtil
{
	/** iDocument for DOM Creation. */
	protected DocumentImpl iDocument = null;

    /** date formatting for XML. */
    public static final  DateFormat dtf = new SimpleDateFormat( "M-d-yy H:mm:ss");

    /**
     * The name table is static, so it is filled once and shared by every instance.
     */
    protected static Hashtable<Class, String> typeClassToNameTable = null;

    /**
     * Each instance holds its own copy of these names; the static tables keep the copies from
     * whichever instance built them first.
     */
    protected String s_boolean = new String( "boolean");
    protected String s_short = new String( "short");
    protected String s_integer = new String( "integer");
    protected String s_long = new String( "long");
    protected String s_char = new String( "char");
    protected String s_float = new String( "float");
    protected String s_double = new String( "double");
    protected String s_string = new String( "string");
    protected String s_date = new String( "date");
    protected String s_byte = new String( "byte");

    // Root doc class, used to name doc if not given
    private Class rootDocClass;

    /**
     * default constructor "protected" so they can't use it.
     * also means that it must be subclassed.
     */
    protected XMLDOMUtil()
    {
    }

    /**
     * Constructor accepting something derived to create doc with default
     * name if it had not been provided.
     */
    protected XMLDOMUtil( Object docBase)
    {
        this();

        // A null docBase throws NullPointerException; the class name becomes the root element name
        // in createDocument.
        rootDocClass = docBase.getClass();
    }

    /**
     * Must run before getNameForClass or the parser lookups, which read the static tables without
     * checking for null.
     */
    void initFixupTable()
    {
        // The table is built only once; later calls keep the entries from the first build.
        if( null != typeClassToNameTable)
        {
            return;
        }

        typeClassToNameTable = new Hashtable<Class, String>();

        typeClassToNameTable.put(Boolean.class, s_boolean);
        typeClassToNameTable.put(Short.class, s_short);
        typeClassToNameTable.put(Integer.class, s_integer);
        typeClassToNameTable.put(Long.class, s_long);
        typeClassToNameTable.put(Character.class, s_char);
        typeClassToNameTable.put(Float.class, s_float);
        typeClassToNameTable.put(Double.class, s_double);
        typeClassToNameTable.put(String.class, s_string);
        typeClassToNameTable.put(Date.class, s_date);
        typeClassToNameTable.put(Byte.class, s_byte);
    }

    /**
     * convert simple classes lining Byte, Short, Long to XML Java or
     * XML type.
     */
    static String getNameForClass( Class c)
    {
        // Throws NullPointerException if initFixupTable has not run yet; returns null for any
        // class not in the table.
        return( typeClassToNameTable.get( c));
    }

    /**
     * Only Vector itself or a direct subclass counts; a subclass of a subclass returns false.
     */
    protected static boolean isDerivedFromVector( Class c)
    {
        try
        {
            if ( null == c)
            {
                return( false);
            }
            if ( Vector.class == c)
               return( true);

            // check the superclass
            if ( Vector.class != c.getSuperclass())
               return( false);

            return( true);
        }
        catch ( Throwable ex)
        {
            System.out.println( "isDerivedFromDMSList: " + ex.getMessage());
            return( false);
        }
    }

    /**
     * Get a node containing the given tag name.
     *
     * @param tagName the name of the tag to look for
     * @param index index of node of that name
     * @return the node for the given tag name
     */
    public Node getTagNode(String tagName, int index)
    {
        Node result = null;

        if (iDocument != null)
        {
            // Find the node that contains the tag and value.
            result = getTagNode(iDocument, tagName, index);
        }

        return result;
    }

    /**
     * Get a node containing the given tag name.
     *
     * @param node a DOM node to search
     * @param tagName the name of the tag to look for
     * @param index index of node of that name
     * @return the node for the given tag name
     */
    public Node getTagNode(Node node, String tagName, int index)
    {
        Node result = null;

        if (node != null)
        {
            // Get the list of nodes for the given tag name.
            NodeList nodes = getTagNodes(node, tagName);
            if (nodes != null)
            {
                int count = nodes.getLength();

                // An index outside 0..count-1, or an empty list, gives null instead of an
                // exception.
                if ((count > 0) && (index >= 0) && (index < count))
                {
                    // Get the node for the given index.
                    result = nodes.item(index);
                }
            }
        }

        return result;
    }


    /**
     * Get the first direct child element of the given node with the given tag name.
     * Unlike getTagNode, nested elements of the same name are never taken.
     *
     * @param node a DOM node to search
     * @param tagName the name of the tag to look for, or null for any element
     * @return the child element, or null if there is none
     */
    public Node getChildElement(Node node, String tagName)
    {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child.getNodeType() == Node.ELEMENT_NODE && (tagName == null || tagName.equals(child.getNodeName())))
            {
                return child;
            }
        }
        return null;
    }

    /**
     * Get a list of nodes containing the given tag name.
     *
     * @param tagName a tag name.
     * @return the nodes containing the tag.
     */
    protected NodeList getTagNodes(String tagName)
    {
        return getTagNodes(iDocument, tagName);
    }

    /**
     * Get a list of nodes containing the given tag name.
     *
     * @param node a document or element node to search
     * @param tagName a tag name.
     * @return the nodes containing the tag.
     */
    protected NodeList getTagNodes(Node node, String tagName)
    {
        NodeList nodes = null;
        // Any other node type, such as text or attribute, gives null rather than an exception; a
        // null node throws NullPointerException.
        if (node.getNodeType() == Node.ELEMENT_NODE)
        {
            nodes = ((Element)node).getElementsByTagName(tagName);
        }
        else if (node.getNodeType() == Node.DOCUMENT_NODE)
        {
            nodes = ((Document)node).getElementsByTagName(tagName);
        }

        return nodes;
    }

    /**
     * Get the value of the first occurrence of the named tag.
     *
     * @param tagName the name of the tag to look for.
     * @return value of the first occurence
     */
    protected String getTagValue(String tagName)
    {
        return getTagValue(tagName, 0);
    }

    /**
     * Get the value of the given occurrence of the named tag.
     *
     * @param tagName the name of the tag to look for
     * @param index index of child to get
     * @return value of that occurence
     */
    protected String getTagValue(String tagName, int index)
    {
        // The empty string is returned when no tag matches; a matched element yields its text.
        String result = "";

        // Find the node that contains the tag and value.
        Node tagNode = getTagNode(tagName, index);
        if (tagNode != null)
        {
            // Get the tag's value.
            result = getElementText(tagNode);
        }

        return result;
    }

    /**
     * Get the element text associated with the named tag.
     *
     * @param tagName the name of the tag to look for
     * @return text of the first occurence
     */
    protected String getElementText(String tagName)
    {
        // Find the node that contains the tag and value.
        Node tagNode = getTagNode( tagName, 0);
        return( getElementText( tagNode));
    }

    /**
     * Get the element text of the given node.
     *
     * @param node the element node
     * @return the text, or an empty string
     */
    protected String getElementText( Node node)
    {
        String result = "";
        // Non-element and null nodes give "" rather than null, so callers never get null from
        // here.
        if ( node == null || node.getNodeType() != Node.ELEMENT_NODE)
         return( result);

        if ( node.getNodeType() == Node.ELEMENT_NODE)
        {
            // get the children and make sure we have
            // a text node as the only child.
            NodeList children = node.getChildNodes();
            if ( children != null)
            {
                int len = children.getLength();
                // Mixed content, several text nodes or child elements all give "", not a
                // concatenation.
                if ( 1 == len && children.item( 0).getNodeType() == Node.TEXT_NODE)
                {
                    result = children.item( 0).getNodeValue();
                }
            }
        }
        return( result);
    }

    /**
     * Create a iDocument for DOM Creation.
     *
     * @return the document element, created from the root doc class if missing
     */
    protected Element createDocument()
    {
        Element docelem = null;

        // An existing document is reused; a new empty one is made only when none exists.
        if (iDocument != null)
        {
            if ( null != getDocumentElement())
            {
                docelem = getDocumentElement();
            }
        }
        else {
            iDocument = new DocumentImpl();
        }
        // With no root class the result can be null; the new element is appended to the document
        // node, making it the document element.
        if( null == docelem && rootDocClass != null)
        {
            docelem = createElement( iDocument, rootDocClass.getName());
        }
        return( docelem);
    }

    /**
     * Get the root (actually, the first) element of the iDocument
     *
     * @return element on NULL
     */
    protected Element getDocumentElement()
    {
        if (iDocument == null)
            return( null);
        return(iDocument.getDocumentElement());
    }

    /**
     * Create an Element and add it to the end of the document element.
     *
     * @param tagName the name of the child element
     * @return the Element created
     */
    protected Element createElement(String tagName)
    {
        // After this, the document element can still be null when no root class was given, and
        // appending then throws.
        if (iDocument == null)
            createDocument();

        return(createElement(iDocument.getDocumentElement(), tagName));
    }

    /**
     * Create an Element and add it to the end of the given node.
     *
     * @param atNode the parent node, the document element if null
     * @param tagName the name of the child element
     * @return the Element created
     */
    protected Element createElement(Node atNode, String tagName)
    {
        if(atNode == null)
        {
            atNode = createDocument();
        }

        // The document must exist here; a null atNode with no root class leaves createDocument
        // returning null, and appendChild fails.
        Element elem = iDocument.createElement(tagName);
        atNode.appendChild(elem);
        return elem;
    }

    /**
     * Set the text associated with the named tag.
     *
     * @param tagName the name of the tag to get
     * @param value of element
     * @return node created/found
     */
    protected Node setElementText(String tagName, String value)
    {
        return( setElementText( iDocument, tagName, value, false));
    }

    /**
     * Set the text associated with the named tag.
     *
     * @param atNode  - a document or element node that can have children
     * @param tagName the name of the tag to get
     * @param value of element
     * @return node created/found
     */
    protected Node setElementText( Node atNode, String tagName, String value)
    {
        return( setElementText( atNode, tagName, value, false));
    }

    /**
     * Set the text associated with the named tag.
     *
     * @param atNode  - a document or element node that can have children
     * @param tagName the name of the tag to get
     * @param value of element
     * @param bAllowMultiple - true means its ok to add another copy
     * node of the given name (for multi-values)
     * @return node created/found
     */
    protected Node setElementText( Node atNode, String tagName, String value, boolean bAllowMultiple)
    {
        // A null value removes every element of that name under atNode, or under the document
        // element when atNode is null.
        if ( null == value)
        {
            removeElement( atNode, tagName);
            return( null); // nothing to find
        }

        if( null == atNode)
        {
            atNode = createDocument();
        }

        Node tagNode = null;

        // With bAllowMultiple false the first matching child element is updated instead of adding
        // a new element.
        if ( false == bAllowMultiple)
        {
            // Find the node that contains the tag and value.
            tagNode = getChildElement( atNode, tagName);
        }
        
        if ( tagNode != null)
        {
            // get the children and make sure we have
            // a text node as the only child.
            if ( tagNode.getNodeType() == Node.ELEMENT_NODE)
            {
                NodeList children = tagNode.getChildNodes();
                if ( children != null && children.getLength() > 0)
                {
                    int len = children.getLength();
                    // Only a single text child is rewritten; any other content is left unchanged
                    // and the found node is still returned.
                    if ( 1 == len && children.item( 0).getNodeType() == Node.TEXT_NODE)
                    {
                        if ( 1 == len)
                        {
                            children.item( 0).setNodeValue( value);
                        }
                    }
                    // otherwise the original file had
                    // lots of nodes or other node types
                }
                else // no text node, add one
                {
                    TextImpl textNode = new TextImpl(iDocument, value);
                    tagNode.appendChild(textNode);
                }
            }
            // else something bad happened with the original
            // file... odd node type.
        }
        else
        {
            // create element node to hold the given tagname
            // and new text node to hold the given value
            ElementImpl elemNode = new ElementImpl(iDocument, tagName);
            // The new element and its text are owned by iDocument, so atNode must belong to the
            // same document.
            atNode.appendChild(elemNode);

            TextImpl textNode = new TextImpl(iDocument, value);
            elemNode.appendChild(textNode);
            tagNode = elemNode;
        }
        return( tagNode);
    }

    /**
     * Remove the element with the given tag name.
     *
     * @param atNode the document or element node to search, the document element if null
     * @param tagName the name of the tag to get
     */
    protected void removeElement(Node atNode, String tagName)
    {
        if (iDocument == null)
            return;

        Node docelem = (atNode != null) ? atNode : iDocument.getDocumentElement();
        if ( docelem == null)
            return;

        // The search covers all descendants, so each match is removed from its own parent.
        NodeList children = getTagNodes( docelem, tagName);
        if ( children == null)
            return;
        int iLen = children.getLength();
        // the list is live, so remove from the end
        for ( int idx = iLen - 1; idx >= 0; idx--)
        {
            // Going from the end keeps the remaining indices valid while the live list shrinks.
            children.item( idx).getParentNode().removeChild( children.item( idx));
        }
    }

    /**
     * Get an attribute value of the named tag; always an empty string.
     *
     * @param tagName the name of the tag to get
     * @param attributeName the name of the attribute value to get
     * @return an empty string
     */
    protected String getTagAttributeValue(String tagName, String attributeName)
    {
        return getTagAttributeValue(tagName, 0, attributeName);
    }

    /**
     * Get an attribute value of the named tag; always an empty string.
     *
     * @param tagName the name of the tag to get
     * @param index index of child to get
     * @param attributeName the name of the attribute value to get
     * @return an empty string
     */
    protected String getTagAttributeValue(String tagName, int index, String attributeName)
    {
        // The tag and attribute names are ignored.
        String result = "";

        return result;
    }
}
