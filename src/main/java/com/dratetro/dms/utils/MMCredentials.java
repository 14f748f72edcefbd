package com.dratetro.dms.utils;

/**
 * Media management credential information.
 *
 * <p>
 * This object carries information necessary for the DMS to get access
 * to a media management system.
 */
public class MMCredentials extends SimpleXML
{

    /**
     * Media Management host address.
     */
	private static final String HOST_TAG = "hostname";
    /**
     * Media Management user name.
     */
	private static final String USER_TAG = "userid";
    /**
     * Media Management user password.
     */
	private static final String PASSWORD_TAG = "password";

    /**
     * Constructs object based on the XML provided.
     *
     * @param xml XML with which to build the MMCredentials
     */
    public MMCredentials(String xml)
    {
        // The XML string is handed to SimpleXML; the getters below read the hostname, userid and
        // password values out of it.
        super(xml);
    }


    /**
     * Constructs an empty object.
     */
    public MMCredentials()
    {
        super();
    }


    /**
     * Returns the Media Management host as a String.
     *
     * @return MM host address, null if none exist.
     */
    public String getMMHost()
    {
        // Reads the hostname tag. The same tag name has to be used by setMMHost, or values that
        // are set will not be found again.
        return getValue(HOST_TAG);
    }


    /**
     * Returns the user name to connect the Media Management.
     *
     * @return the User name Media Management user name, null if none exist.
     */
    public String getMMUser()
    {
        return getValue(USER_TAG);
    }

    /**
     * Returns the password to connect the Media Management.
     *
     * @return Media Management user password.
     */
    public String getMMPassword()
    {
        // Gives back the password as stored, as plain text.
        return getValue(PASSWORD_TAG);
    }


    /**
     * Sets the Media Management host address.
     *
     * @param host MM host address.
     */
    public void setMMHost(String host)
    {
        // The value goes under the same hostname tag that getMMHost reads.
        addValue(HOST_TAG, host);
    }


    /**
     * Sets the user name to connect the Media Management.
     *
     * @param user Media Management user name.
     */
    public void setMMUser(String user)
    {
        addValue(USER_TAG, user);
    }


    /**
     * Sets the password to connect the Media Management.
     *
     * @param password Media Management user password.
     */
    public void setMMPassword(String password)
    {
        addValue(PASSWORD_TAG, password);
    }


    /**
     * Creates a string representation of the object.
     *
     * @return an XML string representation of the object.
     */
    public String toString()
    {
        // The whole XML is returned, password included, so printing or logging this object exposes
        // the credentials.
        return getXML();
    }


}
