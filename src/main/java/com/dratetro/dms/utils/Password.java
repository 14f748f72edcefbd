package com.dratetro.dms.utils;

import java.io.Serializable;

/**
* This class represents a password, which ideally should be stored in <i>encrypted</i>
* form for increased secuirty.  This class provides simple storage for passwords,
* as well as basic comparison algorithms.
*/
public class Password implements Serializable
{
	/**
	 * Password's value (either clear-text or encrypted)
	 */
	public String iPassword;
	
	/**
	 * Password's encryption status.  When true, iPassword stores the encrypted
	 * form of the password.  When false, it stores the actual clear-text
	 * password.
	 */
	public boolean isEncrypted;

	/**
	 * Creates a blank password string, set in (logically, at least) clear-text
	 * form.
	 *
	 * @see #Password(java.lang.String)
	 */
	public Password()
	{
		this("");
	}

	/**
	 * Creates a Password instance using the given string, using the default
	 * clear-text form.
	 *
	 * @param password clear-text password that the Password instance should use
	 */
	public Password(String password)
	{
		this(password, false);
	}

	/**
	 * Creates a Password instance from the given password and with the caller
	 * specifying whether the given string is encrypted.  For the highest level
	 * of security, the string used for the password should <i>always</i> be
	 * encrypted.
	 *
	 * @param password clear-text password that the Password instance should use
	 * @param encrypted flag indicating whether <code>password</code> is
	 * encrypted already (if so, true; if not, false)
	 */
	public Password(String password, boolean encrypted)
	{
		// Null is stored as the empty string, so later comparisons and length checks do not throw
		// on a null argument.
		iPassword = password != null ? password : "";
		isEncrypted = encrypted;
	}

	/**
	 * Creates a Password instance from the given clear-text password, which is
	 * always encrypted immediately; both flags are ignored.
	 *
	 * @param password clear-text password that the Password instance should use
	 * @param encrypted ignored
	 * @param encrypt ignored
	 */
	public Password(String password, boolean encrypted, boolean encrypt)
	{
		String tempPassword = password != null ? password : "";

		// The given string is always treated as clear text and encrypted here. Passing an
		// already-encrypted string encrypts it twice.
		iPassword = Encrypter.getEncryptedPassword(tempPassword);
		isEncrypted = true;
	}

	/**
	 * Gets this Password instance's password in encrypted form
	 * @return String the password in encrypted form
	 */
	public String getEncryptedPassword()
	{
		String ret = iPassword;
		
		// A clear-text password is encrypted for the return value only. The stored form stays
		// clear text.
		if (!isEncrypted)
			ret = Encrypter.getEncryptedPassword(ret);
		
		return ret;
	}

	/**
	 * Gets this Password instance's password in clear-text form
	 * @return String the password in clear-text form
	 */
	public String getUnencryptedPassword()
	{
		String ret = iPassword;
		
		// An encrypted password is decrypted for the return value only. The stored form stays
		// encrypted.
		if (isEncrypted)
			ret = Encrypter.getUnencryptedPassword(ret);
			
		return ret;
	}

	/**
	 * Returns whether the password is encrypted or not.
	 * @return false if the password is in clear-text form, or true if it is
	 * encrypted.
	 */
	public boolean isEncrypted()
	{
		return isEncrypted;
	}

	/**
	 * Sets whether this Password instance's password is encrypted.  This method
	 * does not encrypt or unencrypt the password - that must be done with
	 * encryptPassword().  Rather, it simply marks the password as encrypted
	 * (or not).
	 *
	 * @param encrypted flag indicating whether or not the Password instance
	 * should be marked as encrypted. 
	 */
	public void setEncrypted(boolean encrypted)
	{
		// Only the flag changes. Setting it without converting iPassword makes the getters encrypt
		// or decrypt the wrong form.
		isEncrypted = encrypted;
	}
	
	/**
	 * Encrypts this Password object's password.
	 * 
	 * @return boolean true if the password was encrypted, false if it was
	 * already encrypted.
	 * 
	 * @see com.dratetro.dms.utils.Password#setEncrypted(boolean)
	 */
	public boolean encryptPassword()
	{
		boolean ret = false;
		// This runs at most once. A second call returns false and leaves the stored value
		// unchanged.
		if (!isEncrypted)
		{
			ret = true;
			iPassword = Encrypter.getEncryptedPassword(iPassword);
			isEncrypted = true;
		}
		return ret;
	}

	/**
	* Convenience method for getting the Password String as the high-level
	* String representation of this Password (e.g. for printing).  This is
	* the stored form (clear-text or encrypted) of this instance's password.
	* 
	* @return String String representation of this instance
	*/
	public String toString()
	{
		return iPassword;
	}

	/**
	* Convenience method for comparing this Password instance against another
	* Password instance.  Note that if the passwords are in different encryption
	* forms (e.g. one is encrypted, the other is clear-text), this method will
	* find them unequal (unless they truly are equal, which is unlikely).  You
	* are advised to check the encryption forms and convert them both to the
	* same form, then use the high-level comparison methods to compare them.
	*
	* @param compareWith
	* @return int -1 if the method parameter is null, otherwise the result of
	* comparing the stored password strings.
	*/
	public int compareTo(Password compareWith)
	{
		if (compareWith == null)
			return -1;
		// This compares the stored form only. A clear-text and an encrypted copy of the same
		// password compare unequal.
		return( iPassword.compareTo(compareWith.iPassword) );
	}
	
	/**
	 * Convenience method for comparing this Password instance against another
	 * Password instance.  Note that if the passwords are in different
	 * encryption forms (e.g. one is encrypted, the other is clear-text), this
	 * method will find them unequal (unless they truly are equal, which is
	 * unlikely).  You are advised to check the encryption forms and convert
	 * them both to the same form, then use the high-level comparison methods to
	 * compare them.
	 *
	 * @param compareWith
	 * @return boolean true if the passwords are equal, false if they are not.
	 */
	public boolean equals( Password compareWith )
	{
		if (compareWith == null)
			return false;
		return( iPassword.equals(compareWith.iPassword) );
	}

	/**
	 * Same as equals(Password) for a Password, false for any other object, so that collections
	 * find equal passwords.
	 */
	public boolean equals( Object compareWith )
	{
		return( compareWith instanceof Password && equals((Password) compareWith) );
	}

	public int hashCode()
	{
		return( iPassword.hashCode() );
	}

	/**
	* Checks to see whether the Password instance is valid or not.  This method
	* can be used to make sure that the Password instance's password is present
	* and not too long to store.  This method does not check to make sure the
	* password is in any required format.
	*
	* @return boolean true if the password is present and not too long to store,
	* false otherwise.
	*/
	public boolean isValid()
	{
		boolean isValid = true;
		
		// make sure the password is there, and not too long to store.
		if (iPassword == null || iPassword.length() == 0 || iPassword.length() > 255)
			isValid = false;
			
		return isValid;
	}

	public String debugFormat()
	{
		// Only the encrypted form appears in the returned text, never the clear text.
		String str = "Password object: iPassword: " + getEncryptedPassword();
		
		return str;
	}
}
