package com.dratetro.dms.utils;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.xml.serialize.OutputFormat;
import org.w3c.dom.Node;

/**
 * Serializes a DMSBase into XML text once, at construction; toString then returns that text.
 */
public class XMLSerializer extends XMLDOMUtil
{
    private String iXML = null;

    //....................................................................
    public String toString() {
        // Null only if construction failed before serializeDOM finished.
        return iXML;
    }
    //....................................................................
    public XMLSerializer(DMSBase doc, boolean indent) throws BadDMSXMLException {
        super (doc);
        // The fixup table must be ready before unparse walks the object's fields.
        initFixupTable();
        unparse(doc,indent);
    }
    //....................................................................
    public void fieldToDOM(Node atNode, String sName, Class fieldClass, Object obj, boolean inVector) throws BadDMSXMLException {
        //if some didn't set a value, then don't even search for it in the xml document
        if (null==obj)
            return;

        // Booleans become "1" or "0"; other primitives arrive boxed and, like the boxed types
        // themselves, use their toString text.
        if (fieldClass.isPrimitive() || obj instanceof Number || obj instanceof Boolean || obj instanceof Character) {
            String sVal = null;
            if (obj instanceof Boolean)
                sVal = (obj.equals(Boolean.TRUE)) ? "1" : "0";
            else
                sVal = obj.toString();
            if (inVector)
                System.out.println("Trying to serialize a vector of primitive types... This hasn't yet been tested.");
            setElementText(atNode, sName, sVal, inVector);
        } else if (fieldClass.equals(String.class)) {
            String sVal = (String)obj;
            setElementText(atNode, sName, sVal, inVector);
        } else if (fieldClass.equals(Date.class)) {
            java.util.Date date = (java.util.Date)obj;
            // Dates use the shared dtf formatter, so their text format is set by the base class.
            String sVal = dtf.format(date);
            setElementText(atNode, sName, sVal, inVector);
        } else if (fieldClass.isArray()) {
            // arrays are not serialized
        } else { //all other object types, including vectors
            //get the list of existing sub nodes.  If it's been passed
            //in the atNode list, use it, otherwise fire it up
            Node subNode = null;
            //we'll search and only if we don't find it will we create one.
            if (false==inVector) {
                // Outside a vector the first existing child with this name is reused; inside a
                // vector every element gets its own new node.
                subNode = getChildElement(atNode, sName);
            }
            if (null==subNode) {
                subNode = createElement(atNode,sName);
            }
            //now deal with that object
            moveFieldsToDOM(obj,subNode);
        }
    }
    //....................................................................
    public void moveFieldsToDOM(Object obj, Node n) throws BadDMSXMLException {
        try {
            Class thisClass = obj.getClass();
            // Vectors become one "vectorOf<name>" element, created lazily, so an empty vector
            // writes nothing at all.
            if (isDerivedFromVector(thisClass)) {
                //determine which type of object it is then recursively serialize.
                // get the vector components by element
                Vector v = (Vector)obj;
                Node nVector = null;
                for (Enumeration e = v.elements(); e.hasMoreElements(); ) {
                    Object objElem = e.nextElement();
                    // Element names come from the class mapping, or the fully qualified class name
                    // when none is registered. A null element is written as an empty element named
                    // "null", which names no class and so reads back as null.
                    String sName = (null==objElem) ? "null" : getNameForClass(objElem.getClass());
                    if (null==sName) {
                        sName = objElem.getClass().getName();
                    }
                    if (nVector==null) {
                        // The wrapper name comes from the first element only; later elements of
                        // other classes still go under it.
                        nVector = createElement(n, "vectorOf" + sName);
                    }
                    if (null==objElem) {
                        createElement(nVector, sName);
                    } else {
                        fieldToDOM(nVector, sName, objElem.getClass(), objElem, true /*this is a vector*/);
                    }
                }
            } else {
                // Only public fields are seen by getFields; static and transient ones are skipped
                // below.
                Field[] fields = obj.getClass().getFields();
                for (int i=0;i < fields.length;i++) {
                    Field field = fields[i];
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                        Class fieldClass = field.getType();
                        String sName = field.getName();
                        fieldToDOM(n, sName, fieldClass, field.get(obj), false);
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            // The original exception message is not carried into this one.
            throw new BadDMSXMLException("Illegal access");
        }
    }
    //....................................................................
    protected void unparse(DMSBase doc, boolean indent) throws BadDMSXMLException {
        moveFieldsToDOM(doc, createDocument());
        serializeDOM(indent);
    }
    //....................................................................
    protected void serializeDOM(boolean indent) throws BadDMSXMLException {
        try {
            StringWriter sw = new StringWriter();
            // Output is a Java String, so the "UTF-8" here only sets the encoding named in the XML
            // declaration.
            OutputFormat of = new OutputFormat(iDocument, "UTF-8", indent);
            //send it off
            org.apache.xml.serialize.XMLSerializer xml = new org.apache.xml.serialize.XMLSerializer(sw,of);
            xml.serialize(iDocument);
            iXML = sw.toString();
        } catch (IOException e) {
            e.printStackTrace(System.err);
            throw new BadDMSXMLException("serializeDOM: " + e.getMessage());
        }
    }
    //....................................................................

}
