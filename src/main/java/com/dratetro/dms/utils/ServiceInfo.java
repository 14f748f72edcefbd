/*
 * Holds the record for one service: display name and description, version, manufacturer,
 * superclass name and version, a folder path, a GUI URL and a list of required parameter types.
 * compareTo orders records by five identity fields. update merges in only the non-null fields of
 * another record, while copy overwrites every field. Both first pass the source to the base class.
 * debugFormat builds a multi-line dump.
 */
package com.dratetro.dms.utils;

import java.io.Serializable;

public class ServiceInfo
    extends DMSBase
    implements Serializable
{
    //
    //  Members
    //

	public String iName;
    public String iUIName;
    public String iUIDescription;
    public String iVersion;
    public String iManufacturer;
    public String iGUIURL;
    public String iSuperclass;
    public String iSuperclassVersion;
    public String iUnzipFolder;
	/**
	 * Starts as an empty Vector but can become null through setRequiredParameterTypes, so
	 * AddRequiredParameterType, inList and debugFormat each check for null first.
	 */
	public java.util.Vector<ParameterType> iRequiredParameterTypes = new java.util.Vector<ParameterType>();
    
    
    //  getters and setters
    public String getName() { return iName; }
    public void setName(String name) { iName = name; }

    /**
     * Returns iUIName when set, otherwise iName, so a service with no display name shows its plain
     * name; both null gives null.
     */
    public String getUIName() {
    	String name = iUIName;
    	if (name == null)
    		name = iName;
		return name;
	}

	public String getUnzipFolder()
    {
        return iUnzipFolder;
    }

    public void setUnzipFolder(String unzipFolder)
    {
        iUnzipFolder = unzipFolder;
    }

    public void setUIName(String uiName) { iUIName = uiName; }
    
	public String getUIDescription()
	{
		return iUIDescription;
	}

	public void setUIDescription(String desciption)
	{
		iUIDescription = desciption;
	}

    public String getVersion() { return iVersion; }
    public void setVersion(String version) { iVersion = version; }
    
    public String getGUIURL() { return iGUIURL; }
    public void setGUIURL(String guiURL) { iGUIURL = guiURL; }
    
    public String getManufacturer() { return iManufacturer; }
    public void setManufacturer(String manufacturer) { iManufacturer = manufacturer; }

    public String getSuperclass() {
		return iSuperclass;
	}

	public void setSuperclass(String superclass) {
		iSuperclass = superclass;
	}

	public String getSuperclassVersion()
	{
		return iSuperclassVersion;
	}

	public void setSuperclassVersion(String superclassVersion)
	{
		iSuperclassVersion = superclassVersion;
	}

	public java.util.Vector<ParameterType> getRequiredParameterTypes() { return iRequiredParameterTypes; }
    /**
     * Stores the given Vector itself, not a copy, and a null argument becomes a fresh empty
     * Vector. If any element is not a ParameterType, which a raw Vector can hold, the field is set
     * to null instead; for example, a Vector holding one ParameterType and one String leaves
     * iRequiredParameterTypes null.
     */
    public void setRequiredParameterTypes(java.util.Vector<ParameterType> paramTypes) {
    	
    	if (paramTypes != null) {
    		for (int i = 0; i < paramTypes.size(); i++) {
    			Object o = paramTypes.elementAt(i);
    			if (!(o instanceof ParameterType)) {
    				paramTypes = null;
    				break;
    			}
    		}
    	} else {
    		paramTypes = new java.util.Vector<ParameterType>();
    	}
    	
    	iRequiredParameterTypes = paramTypes; 
    }
    
    /**
     * Appends the type unless inList finds an equal one by ParameterType.equals, so adding the
     * same type twice leaves one entry; a null list is first replaced by an empty one.
     */
    public void AddRequiredParameterType(ParameterType type)
    {
    	if (iRequiredParameterTypes == null)
    		iRequiredParameterTypes = new java.util.Vector<ParameterType>();
    	
    	if (!inList(type)) {
    		iRequiredParameterTypes.addElement(type);
    	}
    }
    
    /**
     * Linear scan with equals; a null list or no match gives false.
     */
    private boolean inList(ParameterType type)
    {
    	boolean result = false;
    	int i;
    	
    	if (iRequiredParameterTypes != null) {
	    	for (i = 0; i < iRequiredParameterTypes.size(); i++) {
				ParameterType pt = iRequiredParameterTypes.elementAt(i);
				if (pt.equals(type)) {
					result = true;
					break;
				}
			}
    	}
    	
    	return result;
    }
    
    public ServiceInfo() { }

        
    //  methods for Comparable
    public int compareTo(DMSBase matchThis)
    {
        // Compares name, version, manufacturer, superclass and superclass version in that order,
        // stopping at the first nonzero result. A field is compared only when the argument's value
        // is non-null, and then our null gives -1. So this {A, null} against {A, 1} gives -1, but
        // {A, 1} against {A, null} gives 0. Display name, description, GUI URL, folder and
        // parameter types never affect the result.
        int matches = 0;

        // Any argument that is not a ServiceInfo, null included, yields -1.
        if(matchThis instanceof ServiceInfo)
        {
            ServiceInfo matchServiceInfo = (ServiceInfo)matchThis;

            if(this == matchServiceInfo) return 0;

            if(matches == 0 && matchServiceInfo.iName != null)
            {
                if(iName == null)       matches = -1;
                else                    matches = iName.compareTo(matchServiceInfo.iName);
            }

            if(matches == 0 && matchServiceInfo.iVersion != null)
            {
                if(iVersion == null)    matches = -1;
                else                    matches = iVersion.compareTo(matchServiceInfo.iVersion);
            }
            
            if(matches == 0 && matchServiceInfo.iManufacturer != null)
            {
                if(iManufacturer == null)    matches = -1;
                else                    matches = iManufacturer.compareTo(matchServiceInfo.iManufacturer);
            }

            if(matches == 0 && matchServiceInfo.iSuperclass != null)
            {
                if(iSuperclass == null)    matches = -1;
                else                    matches = iSuperclass.compareTo(matchServiceInfo.iSuperclass);
            }
            
            if(matches == 0 && matchServiceInfo.iSuperclassVersion != null)
            {
                if(iSuperclassVersion == null)    matches = -1;
                else                    matches = iSuperclassVersion.compareTo(matchServiceInfo.iSuperclassVersion);
            }
        }
        else
            matches = -1;

        return matches;
    }



    public void update(DMSBase updateFrom)
    {
        // An argument of another type is ignored entirely, base class included.
        if(updateFrom instanceof ServiceInfo)
        {
            super.update(updateFrom);
            
            // Fields the source leaves null keep their current values, so this merges rather than
            // replaces; copy below overwrites with nulls too.
            ServiceInfo updateFromServiceInfo = (ServiceInfo)updateFrom;

            //  Now, update all of the members.
            if(updateFromServiceInfo.iName != null)     iName = updateFromServiceInfo.iName;
            if(updateFromServiceInfo.iUIName != null)     iUIName = updateFromServiceInfo.iUIName;
            if(updateFromServiceInfo.iVersion != null)     iVersion = updateFromServiceInfo.iVersion;
            if(updateFromServiceInfo.iManufacturer != null)     iManufacturer = updateFromServiceInfo.iManufacturer;
            if(updateFromServiceInfo.iSuperclass != null)     iSuperclass = updateFromServiceInfo.iSuperclass;
            if(updateFromServiceInfo.iSuperclassVersion != null)     iSuperclassVersion = updateFromServiceInfo.iSuperclassVersion;
            // Assigns the source's Vector itself, so both records then share one list and
            // additions through either show in both.
            if(updateFromServiceInfo.iRequiredParameterTypes != null)     iRequiredParameterTypes = updateFromServiceInfo.iRequiredParameterTypes;
            if(updateFromServiceInfo.iUIDescription != null)     iUIDescription = updateFromServiceInfo.iUIDescription;
            if(updateFromServiceInfo.iGUIURL != null)     iGUIURL = updateFromServiceInfo.iGUIURL;
            if(updateFromServiceInfo.iUnzipFolder != null)     iUnzipFolder = updateFromServiceInfo.iUnzipFolder;
        }
    }

    public void copy(DMSBase copyFrom)
    {
        // Every field is taken as is, nulls included; a source with null iUIName clears ours, and
        // getUIName then falls back to iName.
        if(copyFrom instanceof ServiceInfo)
        {
            super.copy(copyFrom);
            ServiceInfo copyFromServiceInfo = (ServiceInfo)copyFrom;

            //  Now, copy all of the members.
            iName = copyFromServiceInfo.iName;
            iUIName = copyFromServiceInfo.iUIName;
            iVersion = copyFromServiceInfo.iVersion;
            iManufacturer = copyFromServiceInfo.iManufacturer;
            iSuperclass = copyFromServiceInfo.iSuperclass;
            iSuperclassVersion = copyFromServiceInfo.iSuperclassVersion;
            iRequiredParameterTypes = copyFromServiceInfo.iRequiredParameterTypes;
            iUnzipFolder = copyFromServiceInfo.iUnzipFolder;
            iUIDescription = copyFromServiceInfo.iUIDescription;
            iGUIURL = copyFromServiceInfo.iGUIURL;
        }
    }


    public String debugFormat()
    {
        // Lines are joined with CRLF; iGUIURL is not printed.
        String                  result, nl = "\r\n";

        result = "ServiceInfo object:" + nl;
        result += "iName: " + iName + nl;
        result += "iUIName: " + iUIName + nl;
		result += "iUIDescription: " + iUIDescription + nl;
        result += "iVersion: " + iVersion + nl;
        result += "iManufacturer: " + iManufacturer + nl;
        result += "iUnzipFolder: " + iUnzipFolder + nl;
        result += "iSuperclass: " + iSuperclass + nl;
        result += "iSuperclassVersion: " + iSuperclassVersion + nl;
        // Each parameter type follows on its own line, indented four spaces, via its toString; a
        // null list gives a single marker instead, and the result ends without a line break.
        if (iRequiredParameterTypes != null)
        {
        	result += "iRequiredParameterTypes (There are " + iRequiredParameterTypes.size() + " of them)";
        	for (int i = 0; i < iRequiredParameterTypes.size(); i++) {
        		ParameterType pt = iRequiredParameterTypes.elementAt(i);
        		result += nl + "    " + pt.toString();
        	}
        }
        else
        	result += " iRequiredParameterTypes: null";
        
        return result;
    }
}
