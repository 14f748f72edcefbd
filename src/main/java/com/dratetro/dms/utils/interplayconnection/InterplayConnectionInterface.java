package com.dratetro.dms.utils.interplayconnection;

/**
 * Interface for manage connection to MES, MCS or Unity ISIS.
 *
 */
public interface InterplayConnectionInterface
{
	/**
	 * Open a connection to the specified host with a username and password.
	 * 
	 * @param host
	 * @param username
	 * @param password
	 * @param isMCS
	 * @param httpProtocolWithPort
	 * @return - boolean.
	 * @throws Exception
	 */
	public boolean openConnection(String host, String username, String password, boolean isMCS, String httpProtocolWithPort) throws Exception;
	
	/**
	 * Open a connection to the specified host with an access token.
	 * 
	 * @param host
	 * @param token
	 * @return - boolean.
	 * @throws Exception
	 */
	public boolean openConnectionWithToken(String host, String token) throws Exception;
	
	/**
	 * To determine if the current user for this connection is an administrator.
	 * @return boolean - true if the current user is an administrator, false otherwise.
	 */
	public boolean isCurrentUserAdmin() throws Exception;
	
	/**
	 * To get the current user for this connection.
	 * @return String - the current user for this connection.
	 */
	public String getUsername();
	
	/**
	 * Close the connection to MES, MCS or Unity ISIS.
	 */
	public void closeConnection();
}
