package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 *
 * Represents a DMS Profile, which is essentially a list of Parameter instances
 * that specify actions and options for workflow-oriented tasks.
 * <P>
 * Various methods are used to manipulate the present list of providers that can
 * perform the Profile's tasks and the list of providers that are currently
 * connected to the DMS for that purpose.
 * </P>
 *
 * @see com.dratetro.dms.utils.Parameter
 * @see com.dratetro.dms.utils.ParameterList
 */
public class Profile extends DMSBase implements Serializable
{
	/**
	 * The current serial version of this class.
	 * @serial
	 */
	private static final long serialVersionUID = 7767506895933364332L;

	/*
	 This is the token for hierarchical naming separation in iName.
	 toString() shows only the part after the last separator.
	 */
	private final static String separator = "\\";

	/**
	* The name of this profile (Usually the Profile tree path, with levels
	* delimited by the separator).
	* 
	* @exclude
	*/
	public String iName = "";
	
	/**
	* The name of the Avid Service with which this Profile is associated.  This
	* can be either the human-friendly Avid Service name (e.g. Avid_PT_Import)
	* or the DMS job type.
	* 
	* @see com.dratetro.dms.utils.JobInfo
	*/
	public String iServiceName = "";
	
	/**
	* The list of Parameters that make up this Profile
	*/
	public ParameterList iParams;

	/**
	* The number of Providers that are known to be able to execute this Profile.
	* This attribute is not the same as the number of providers that are
	* presently connected to the DMS, either in general or for this Profile.
	* <i>This does NOT mean that iCompatibleProviders = iCompatibleConnectedProviders</i>
	*/
	public SimpleInteger iCompatibleProviders;
	
	/**
	* The number of Providers that are both known to be able to use this
	* Profile and that are presently connected to the DMS.  This attribute
	* indicates how many Providers are present to perform this Profile.
	* <i>This does NOT mean that iCompatibleProviders = iCompatibleConnectedProviders</i>
	*/
	public SimpleInteger iCompatibleConnectedProviders;

	/**
	* Store the names of any Provider known to perform this Profile in the
	* format <code>|&lt;provider name#1&gt;|&lt;provider name#2&gt;|</code>.
	* Used by the addProvider and removeProvider methods.
	*/
	public String iProviderNames;
	
	/**
	* Store the names of the Providers that are connected and perform this
	* Profile in the format <code>|&lt;provider name#1&gt;|&lt;provider name#2&gt;|</code>.
	* Used by the addProviderConnection and removeProviderConnection methods.
	*/
	public String iConnectedProviderNames;
	
	
	/**
	 * Sets attributes to default values and creates instances of required
	 * classes.
	 */
	public Profile()
	{
		super();
		
		iProviderNames = "";
		iConnectedProviderNames = "";
		iName = "";
		iServiceName = "";
		iParams = new ParameterList();
		iCompatibleProviders = new SimpleInteger(0);
		iCompatibleConnectedProviders = new SimpleInteger(0);
		// This restates the field defaults. New Profiles start clean and not marked for deletion.
		bIsDirty = false;
		bIsDeleted = false;
	}

	/**
	* Returns this Profile's name (Usually the Profile tree path).
	*
	* @return String the name of the Profile
	* 
	* @see com.dratetro.dms.utils.Profile#iName
	*/
	public String getName()
	{
		return iName;
	}
	
	/**
	* Sets this Profile's name (Usually the Profile tree path).
	*
	* @param name the name of the Profile
	*
	* @see com.dratetro.dms.utils.Profile#iName
	*/
	public void setName( String name )
	{
		iName = name;
	}

	/**
	* Returns this Profile's associated service name
	*
	* @return String the name of the service
	* 
	* @see com.dratetro.dms.utils.Profile#iServiceName
	*/
	public String getServiceName()
	{
		return iServiceName;
	}

	/**
	* Sets this Profile's associated service name
	*
	* @param serviceName the name of the service
	*
	* @see com.dratetro.dms.utils.Profile#iServiceName
	*/
	public void setServiceName( String serviceName )
	{
		iServiceName = serviceName;
	}

	/**
	* Returns this Profile's associated list of Parameters
	*
	* @return ParameterList the Profile's associated list of Parameters.
	*
	* @see com.dratetro.dms.utils.ParameterList
	* @see com.dratetro.dms.utils.Parameter
	*/
	public ParameterList getParameters()
	{
		return iParams;
	}

	/**
	* Sets this Profile's associated list of Parameters
	*
	* @param params the Profile's associated list of Parameters.
	*
	* @see com.dratetro.dms.utils.ParameterList
	* @see com.dratetro.dms.utils.Parameter
	*/
	public void setParameters( ParameterList params )
	{
		iParams =  params ;
	}

	/**
	* Returns this Profile's count of compatible providers.
	*
	* @return int registered compatible providers.  If this value is zero (0),
	* then the Profile is not able to run on any DMS providers.
	*
	* @see com.dratetro.dms.utils.SimpleInteger
	*/
	public int getCompatableProviders()
	{
		int result = 0;
		
		// A null counter reads as 0.
		if ( iCompatibleProviders != null )
			result = iCompatibleProviders.intValue();
			
		return result;
	}

	/**
	* Returns this Profile's count of compatible and connected providers.
	*
	* @return int registered compatible providers that are currently connected
	* to the DMS.  If this value is zero (0), then the Profile is not able to
	* run on any of the DMS providers that are currently connected.
	*
	* @see com.dratetro.dms.utils.SimpleInteger
	*/
	public int getCompatableConnectedProviders()
	{
		int result = 0;
		
		if ( iCompatibleConnectedProviders != null )
			result = iCompatibleConnectedProviders.intValue();
			
		return result;
	}

	/**
	* Returns whether this Profile can be done at all.
	*
	* @see #getCompatableProviders()
	*/
	public boolean CanBeDone()
	{
		boolean result = false;
		
		// True only when the count is positive. A null counter means false.
		if ( iCompatibleProviders != null )
			result = iCompatibleProviders.intValue() > 0;
			
		return result;
	}

	/**
	* Returns whether this Profile can be done right now, considering which
	* providers are presently connected to the DMS.
	*
	* @see #getCompatableConnectedProviders()
	*/
	public boolean CanBeDoneNow()
	{
		boolean result = false;
		
		if ( iCompatibleConnectedProviders != null )
			result = iCompatibleConnectedProviders.intValue() > 0;
			
		return result;
	}

	/**
	* Returns a String representation of this object.  This method should be
	* used for any display mechanism (e.g. printing, Swing list, etc.).
	*
	* @return String String representation of this Profile instance.
	*/
	public String toString()
	{
		String realName = getName();
		
		// When there is no separator, lastIndexOf returns -1 and substring starts at 0, giving the
		// whole name. For example, "a\\b\\c" gives "c". A null name throws.
		int slash = realName.lastIndexOf( separator );
		
		String shortName = realName.substring(slash + 1, realName.length());
		
		return shortName;
	}

	/**
	* Convenience method for comparing this Profile instance against another
	* Profile instance.
	*
	* @param matchThis
	* @return int a value less than 0 if this Profile instance has a lesser value
	* than the method parameter, 0 if they are the same, and a value greater than
	* 0 if this Profile instance is sorts after the method parameter.
	*/
	public int compareTo( DMSBase matchThis )
	{
		int matches = 0;
		
		// A non-Profile argument always gives -1, never a positive value.
		if ( !(matchThis instanceof Profile) )
		{
			matches = -1;
		}
		else
		{
			// The base-class result is checked first. Later fields are compared only while the
			// running result is still 0.
			matches = super.compareTo(matchThis);

			Profile matchProfile = (Profile)matchThis;

			// Name and service name are compared only when the two references differ. The
			// parameter lists are still compared even when a Profile is compared with itself.
			if (this != matchProfile)
			{		
				// A null name or service name on the other Profile skips that field. A null on
				// this side only gives -1, so the result depends on which side is null.
				if ( matches == 0 && matchProfile.iName != null )
				{
					if ( iName == null )
						matches = -1;
					else
					{
						matches = getName().compareTo( matchProfile.getName() );
					}
				}
				if ( matches == 0 && matchProfile.iServiceName != null )
				{
					if ( iServiceName == null )
						matches = -1;
					else
						matches = iServiceName.compareTo( matchProfile.iServiceName );
				}
			}
			if ( matches == 0 && matchProfile.getParameters() == null && iParams != null )
				matches = -1;
			if ( matches == 0 && matchProfile.getParameters() != null && iParams == null )
				matches = -1;

			if ( matches == 0 && matchProfile.getParameters() != null && iParams != null )
			{
				ParameterList pL1 = matchProfile.getParameters();
				ParameterList pL2 = iParams;
				
				// Lists of different sizes return -1 straight away, so size is checked before any
				// element is read by index.
				if (pL1.size() != pL2.size())
					return -1;
					
				// Both lists are sorted in place, so comparing two Profiles reorders the other
				// Profile's parameters as well as this one's. Parameters are then matched by
				// position.
				pL1.sortParams();
				pL2.sortParams();
				
				for (int j=0; j<pL1.size(); ++j)
				{
					Parameter p = (Parameter) pL1.getElementAt(j);

					String pName = p.getName();
					String pValue = p.getValue();
					String pID = p.getProfileSubJobID();
					
					Parameter pT = (Parameter) pL2.getElementAt(j);
					
					String pNameT = pT.getName();
					String pValueT = pT.getValue();
					String pIDT = pT.getProfileSubJobID();
					
					// Names, values and sub-job IDs are compared ignoring case, so "Foo" and "foo"
					// count as the same parameter.
					if (pName.compareToIgnoreCase(pNameT) != 0)
						return -1;
						
					if (pValue.compareToIgnoreCase(pValueT) != 0)
						return -1;
						
					if (pID.compareToIgnoreCase(pIDT) != 0)
						return -1;
				}
			}
		}
		
		return matches;
	}

	/**
	* Convenience method for updating this Profile instance from another
	* Profile instance.
	*
	* @param updateFrom Update from this type
	* @see com.dratetro.dms.utils.Profile#iServiceName
	*/
	public void update( DMSBase updateFrom )
	{
		if ( updateFrom instanceof Profile )
		{
			super.update(updateFrom);

			Profile updateFromProfile = (Profile)updateFrom;
			
			if ( updateFromProfile.iName != null )
				iName = updateFromProfile.iName;
			if ( updateFromProfile.iServiceName != null )
				iServiceName = updateFromProfile.iServiceName;
			// A null field in the source keeps this Profile's value. Non-null fields are shared by
			// reference, not copied.
			if ( updateFromProfile.iParams != null )
				iParams = updateFromProfile.iParams;
			if ( updateFromProfile.iCompatibleProviders != null )
				iCompatibleProviders = updateFromProfile.iCompatibleProviders;
			if ( updateFromProfile.iCompatibleConnectedProviders != null )
				iCompatibleConnectedProviders = updateFromProfile.iCompatibleConnectedProviders;
			if ( updateFromProfile.iProviderNames != null )
				iProviderNames = updateFromProfile.iProviderNames;
			if ( updateFromProfile.iConnectedProviderNames != null )
				iConnectedProviderNames = updateFromProfile.iConnectedProviderNames;
		}
	}

	/**
	* Convenience method for copying another Profile instance's attributes to
	* this Profile instance.
	*
	* @param copyFrom
	* @see com.dratetro.dms.utils.Profile#iServiceName
	*/
	public void copy( DMSBase copyFrom )
	{
		if ( copyFrom instanceof Profile )
		{
			super.copy(copyFrom);

			Profile copyFromProfile = (Profile)copyFrom;

			iName = copyFromProfile.iName;
			iServiceName = copyFromProfile.iServiceName;

			// The parameter list is deep-copied. The two counter objects are shared with the
			// source rather than copied.
			if ( copyFromProfile.iParams != null )
			{
				iParams = new ParameterList();
				iParams.copy( copyFromProfile.iParams );
			}
			else
				iParams = null;
			
			iCompatibleProviders = copyFromProfile.iCompatibleProviders;
			iCompatibleConnectedProviders = copyFromProfile.iCompatibleConnectedProviders;
			
			if ( copyFromProfile.iProviderNames != null )
				iProviderNames = new String(copyFromProfile.iProviderNames);
			else
				iProviderNames = null;
			
			if ( copyFromProfile.iConnectedProviderNames != null )
				iConnectedProviderNames = new String(copyFromProfile.iConnectedProviderNames);
			else
				iConnectedProviderNames = null;
		}
	}

	/**
	* Adds a particular service Provider as being known to be able to perform
	* this Profile.
	* @param providerName the name of the service Provider to query
	* @see #iCompatibleProviders
	* @see #iProviderNames
	*/
	public void AddProvider( String providerName )
	{
		String nameWithDelimiters = "|" + providerName + "|";
		
		boolean changed = false;
		
		// A null counter is recreated at 0 before it is incremented.
		if ( iCompatibleProviders == null )
			iCompatibleProviders = new SimpleInteger(0);
		
		// A null or empty list starts fresh as "|name|". This is the only place the leading "|" is
		// written.
		if ( iProviderNames == null || iProviderNames.equals("") )
		{
			iProviderNames = nameWithDelimiters;
			iCompatibleProviders.increment();
		}
		else
		{
			// The name is searched with its delimiters so that one name cannot match inside
			// another. For example, "|foo|" is not found in "|foobar|".
			if ( iProviderNames.indexOf(nameWithDelimiters) == -1 )
			{
				// This provider isn't in the provider names list.
				// Let's add it.
				iProviderNames += providerName + "|";
				iCompatibleProviders.increment();
			}
		} 
	}

	/**
	 * Adds service Providers as being known to be able to perform this
	 * Profile from a given Profile.
	 *
	 * @param fromProfile the Profile to query
	 */
	public void AddProvider( Profile fromProfile )
	{
		if ( fromProfile != null )
		{
			// This assumes the source's provider-name list is not null.
			String fromProviders = fromProfile.iProviderNames;
			
			// Each name is the text between two consecutive "|" characters. For example, "|a|b|"
			// yields "a" and "b". Each name goes through AddProvider(String), so duplicates are
			// not counted twice.
			int index = fromProviders.indexOf('|');
			int nextIndex;
			while (index != -1)
			{
				nextIndex = fromProviders.indexOf( '|', index+1);
				if ( nextIndex != -1)
				{
					String providerName = fromProviders.substring(index+1, nextIndex);
					AddProvider(providerName);
				}
				index = nextIndex;
			}
		}
	}

	/**
	 * Removes a particular service Provider as being known to be able to
	 * perform this Profile.
	 * @param providerName the name of the service Provider to query
	 * @see #iCompatibleProviders
	 * @see #iProviderNames
	 */
	public void RemoveProvider(String providerName)
	{
		String nameWithDelimiters = "|" + providerName + "|";
		
		// This assumes iProviderNames and iCompatibleProviders are not null. A name that is not in
		// the list changes nothing.
		int index = iProviderNames.indexOf(  nameWithDelimiters );
		if (  index != -1 )
		{
			int end = index + nameWithDelimiters.length();

			String frontHalf = iProviderNames.substring(0, index);
			// One delimiter stays. For example, removing "b" from "|a|b|c|" gives "|a" + "|c|" =
			// "|a|c|".
			String backHalf = iProviderNames.substring(end - 1);
			iProviderNames = frontHalf + backHalf;

			iCompatibleProviders.decrement();
		}
	}

	/**
	 * Adds a particular service Provider as being currently connected to the
	 * DMS <i>and</i> being known to be able to perform this Profile.
	 * @param providerName the name of the service Provider to query
	 * @see #iCompatibleConnectedProviders
	 * @see #iConnectedProviderNames
	 */
	public void AddProviderConnection(String providerName)
	{
		String nameWithDelimiters = "|" + providerName + "|";
		
		if ( iCompatibleConnectedProviders == null )
			iCompatibleConnectedProviders = new SimpleInteger(0);

		// This mirrors AddProvider, applied to the connected-provider list and its counter.
		if ( iConnectedProviderNames == null || iConnectedProviderNames.equals("") )
		{
			iConnectedProviderNames = nameWithDelimiters;
			iCompatibleConnectedProviders.increment();
		}
		else
		{
			if ( iConnectedProviderNames.indexOf(nameWithDelimiters) == -1 )
			{
				// This provider isn't in the provider names list.
				// Let's add it.
				iConnectedProviderNames += providerName + "|";
				iCompatibleConnectedProviders.increment();
			}
		}
	}

	/**
	* Groups clones of this Profile's Parameters by sub-job ID, each group
	* sorted by parameter name.
	* @exclude
	*/
	public Vector <ParameterList>buildSubJobs()
	{
		Vector <ParameterList> subJobs = new Vector<ParameterList> ();
		
		for (int i=0; i<iParams.size();++i)
		{
			Parameter p = (Parameter)iParams.getElementAt(i);
			String nCurrentID = p.getProfileSubJobID();
		
			boolean bFound = false;
			ParameterList pl = null;
			
			// Each group is identified by the sub-job ID of its first element, so a group is never
			// left empty.
			for (int k=0; k<subJobs.size(); ++k)
			{
				pl = subJobs.get(k);
				Parameter first = (Parameter)pl.getElementAt(0);
				String id = first.getProfileSubJobID();
				
				if (nCurrentID.compareTo(id) == 0)
				{
					bFound = true;
					break;
				}
			}
			
			if (!bFound)
			{
				pl = new ParameterList();
				subJobs.add(pl);
			}
			
			try
			{
				// Clones are added, so sorting or editing the groups leaves iParams untouched. A
				// clone that fails is logged and skipped.
				pl.addElement((Parameter)p.clone());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// Now that we have our subjobs, sort alphabetically.
		for (int k=0; k<subJobs.size(); ++k)
		{
			ParameterList pL = subJobs.get(k);

			for (int j=0; j<pL.size(); ++j)
			{
				Parameter p = (Parameter) pL.getElementAt(j);
				String pName = p.getName();
				
				// Each pass swaps elements by name, ignoring case. p and pName track the element
				// now at position j.
				for (int m=0; m<pL.size(); ++m)
				{
					Parameter pT = (Parameter) pL.getElementAt(m);
					String pNameT = pT.getName();	

					if (pName.compareToIgnoreCase(pNameT) < 0)
					{
						pL.setElementAt(p, m);
						pL.setElementAt(pT, j);
						
						p = pT;
						pName = pNameT;
					}
				}
			}
		}

		return subJobs;
	}

	/**
	* Rebuilds this Profile's Parameters from the given sub-job lists,
	* renumbering the sub-job IDs by list position.
	* @exclude
	*/
	public boolean buildParamList( Vector subJobs )
	{
		// All existing parameters are dropped first, so an empty Vector leaves an empty list.
		iParams.iList.clear();
		
		for (int i=0; i<subJobs.size(); ++i)
		{
			ParameterList pl = (ParameterList)subJobs.get(i);
		
			for (int k=0; k<pl.size();	 ++k)
			{
				Parameter p = (Parameter)pl.getElementAt(k);
				// This rewrites the sub-job ID on the caller's Parameter objects before cloning
				// them. IDs become list positions: "0", "1", and so on.
				p.setProfileSubJobID(Integer.toString(i));
				
				try
				{	
					iParams.addElement((Parameter)p.clone());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return true;
	}
	
	/**
	 * Removes a particular service Provider as being currently connected to
	 * the DMS <i>and</i> being known to be able to perform this Profile.
	 * @param providerName the name of the service Provider to query
	 * @see #iCompatibleConnectedProviders
	 * @see #iConnectedProviderNames
	 */
	public void RemoveProviderConnection(String providerName)
	{
		String nameWithDelimiters = "|" + providerName + "|";

		// This follows the same rules as RemoveProvider, applied to the connected list. It assumes
		// both fields are not null.
		int index = iConnectedProviderNames.indexOf(  nameWithDelimiters );
		if (  index != -1)
		{
			int end = index + nameWithDelimiters.length();

			String frontHalf = iConnectedProviderNames.substring(0, index);
			String backHalf = iConnectedProviderNames.substring(end - 1);
			iConnectedProviderNames = frontHalf + backHalf;

			iCompatibleConnectedProviders.decrement();
		}
	}

	/**
	 * Counts how many of the given service Providers are known to perform this
	 * Profile, and stores that count as the compatible connected providers.
	 * @param providerNames the names of the service Provider to query
	 */
	public void SetConnectedProviders(Vector providerNames)
	{
		// Count the found providers
		int connectedProviders = 0;
		
		// Go the list of providers given us.
		for(int i = 0; i < providerNames.size(); i++)
		{
			String nameWithDelimiters = "|" + (String)providerNames.elementAt(i) + "|";

			// Is this in the list of providers known for this Profile?
			if( this.iProviderNames.indexOf( nameWithDelimiters ) != -1)
			{
				// Yes.  Increment number of connected providers.
				++connectedProviders;
			}
		}
		iCompatibleConnectedProviders = new SimpleInteger(connectedProviders);
	}

	private boolean bIsDirty;
	private boolean bIsDeleted;

	/**
	 * Marks this Profile instance "dirty" for meta-information (i.e. not the
	 * underlying ParameterList data).
	 * @param bDirty flag indicating whether the Profile is dirty (true) or
	 * clean (false).
	 */
	public void SetDirty(boolean bDirty)
	{
		bIsDirty = bDirty;
	}

	/**
	 * Returns whether this Profile instance is "dirty" for meta-information
	 * (i.e. not the underlying ParameterList data).
	 * @return boolean true if the Profile is marked dirty, false if it is not
	 */
	public boolean GetDirty()
	{
		return bIsDirty;
	}

	/**
	 * Sets the deletion flag for this Profile instance.
	 * @param bDel flag indicating whether the Profile should be marked as to
	 * be deleted (true) or not (false).
	 */
	public void SetDeletedFlag(boolean bDel)
	{
		bIsDeleted = bDel;
	}

	/**
	 * Gets the deletion flag for this Profile instance.
	 * @return boolean true if the Profile should be marked to be deleted,
	 * false otherwise
	 */
	public boolean GetDeletedFlag()
	{
		return bIsDeleted;
	}

	/**
	 * Demo of the provider methods.
	 * @exclude
	 */
	public static void main(String args[])
	{
		// Create a Profile object.
		Profile profile = new Profile();
		
		profile.AddProvider("foo");
		profile.AddProvider("bar");
		profile.AddProvider("123");
		profile.AddProvider("456");
		profile.AddProvider("foo");
		profile.AddProvider("567");
		profile.AddProvider("456");
		profile.AddProvider("Fancy Dancy Provider");
		
		profile.RemoveProvider("foo");
		profile.RemoveProvider("567");
		profile.RemoveProvider("Joey");
		profile.RemoveProvider("456");
		profile.RemoveProvider("Fancy Dancy Provider");
		profile.RemoveProvider("Fancy Dancy Provider");

		Vector<String> v = new Vector<String>();
		v.addElement( "foo" );
		v.addElement( "bar" );
		v.addElement( "123" );
		v.addElement( "Joey" );
		v.addElement( "456" );
		v.addElement( "567" );
		v.addElement( "Fancy Dancy Provider" );
		
		profile.SetConnectedProviders(v);
	}

	/**
	 * This is set only through SetIsNewProfile. It starts false.
	 */
	private boolean bIsNewProfile = false;

	/**
	 * Sets the "new Profile" flag for this Profile instance.
	 * @param bIsNew true if this is a new Profile instance.
	 */
	public void SetIsNewProfile(boolean bIsNew)
	{
		bIsNewProfile = bIsNew;
	}

	/**
	 * Gets the "new Profile" flag for this Profile instance.
	 * @return boolean true if this is a new Profile instance, false if it is
	 * preexisting.
	 */
	public boolean IsNewProfile()
	{
		return bIsNewProfile;
	}
}
