package com.dratetro.dms.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Read Parameters.properties into a Properties object. Provide access methods to the properties.
 */
public class PropertyFileReader 
{
	private Properties m_paramProperties = null;
	
	/**
	 * @return the m_paramProperties
	 */
	public Properties getParamProperties() 
	{
		return m_paramProperties;
	}

	/**
	 * @param m_paramProperties the m_paramProperties to set
	 */
	public void setParamProperties(Properties m_paramProperties) 
	{
		this.m_paramProperties = m_paramProperties;
	}

	/**
	 * construct PropertyFileReader
	 */
	public PropertyFileReader()
	{		
		m_paramProperties = new Properties();
	}

	/**
	 * read the property file into a Properties object.
	 * look for the property file in specific locations for the build, for the IA client and for the IAdmin client
	 * @param fileName
	 * @return boolean indicating success or failure
	 */
	public  boolean readPropertyFile(String fileName)  throws IOException
	{  
		// The name is tried as given first, then under "jar/", then under the two application
		// bundle folders; the first path that exists wins, so a file in the working directory
		// overrides the installed ones.
		File f = new File(fileName);
    	boolean isFileRead = false;
		
		// for building
		if (!f.exists())
		{
			f = new File("jar/"+fileName);
		}
		
		// for IA
		if (!f.exists())
		{
			f = new File("/Applications/Avid/Interplay Access/InterplayAccess.app/Contents/Java/"+fileName);
		}

		// for IAdmin
		if (!f.exists())
		{
			f = new File("/Applications/Avid/Interplay Access/InterplayAdministrator.app/Contents/Java/"+fileName);
		}
		
		if (f.exists())
		{ 
			try (FileInputStream in = new FileInputStream(f))
			{				
				// Loading adds to the current properties, so reading a second file keeps earlier
				// keys unless the new file redefines them.
				m_paramProperties.load(in);
				isFileRead = true;
			}
			catch (IOException e) 
			{ 
				// A read error is only printed; the method then returns false rather than
				// throwing.
				System.out.println(e.getMessage());
			}
		}
		else
		{
			// This message names parameters.properties whatever file name was passed in.
			System.out.println("File: parameters.properties not found");
			isFileRead = false;
		}
		return isFileRead;
	}

	/**
	 * check if a property exists given the "service" and "parameter name"
	 * @param service
	 * @param parameterName
	 * @return boolean indicating whether one or more properties were found matching the request
	 */
	public boolean doesQualifiedPropertyExist(String service, String parameterName)
	{
		// A null service always gives false. A null parameter name still forms a key such as
		// "svc.null".
		boolean hasProperty = false;
		if (null != service)
		{
			// check that the property does exist 
			if (null != m_paramProperties.getProperty(service+"."+parameterName))
			{
				hasProperty = true;
			}
		}
		return hasProperty;
	}

	/**
	 * check if a property exists given the "parameter name"
	 * @param parameterName
	 * @return boolean indicating whether one or more properties were found matching the request
	 */
	public boolean doesNonQualifiedPropertyExist(String parameterName)
	{
		boolean hasProperty = false;

		if (null != m_paramProperties.getProperty(parameterName))
		{
			hasProperty = true;
		}

		return hasProperty;
	}
	
	/**
	 * This is a combination of doesQualifiedPropertyExist and doesNonQualifiedPropertyExist methods.
	 * Use the qualified name first. If not found, then use non-qualified name.
	 * @param service
	 * @param parameterName
	 * @return boolean indicating whether one or more properties were found matching the request
	 */
	public boolean doesPropertyExist(String service, String parameterName)
	{
		// A null service gives false without trying the non-qualified name. An empty service skips
		// the qualified lookup and goes straight to the non-qualified one.
		boolean hasProperty = false;
		if (null != service)
		{
			if (service.length()>0)
			{
				hasProperty = doesQualifiedPropertyExist(service, parameterName);
			}
			
			// The non-qualified name is the fallback whenever the qualified key is missing.
			if (false == hasProperty)
			{
				hasProperty = doesNonQualifiedPropertyExist(parameterName);
			}
		}
		return hasProperty;
	}

	/**
	 * get the property value for a given parameter name and service. A non-empty service uses the
	 * qualified name, an empty service uses the non-qualified name.
	 * @param service
	 * @param parameterName
	 * @return null if not found or service is null, otherwise String property found
	 */
	public String getProperty(String service, String parameterName)
	{
		// Unlike doesPropertyExist, this never falls back: a non-empty service only looks up
		// "service.parameterName".
		String propertyName = null;

		if (null != service)
		{
			if (service.length()>0)
			{
				// get the property with the service name
				propertyName = m_paramProperties.getProperty(service+"."+parameterName);
			}
			else
			{
				// get non-qualified property
				propertyName = m_paramProperties.getProperty(parameterName);
			}
		}
		return propertyName;
	}

	/**
	 * search for a property value in a series of property name/value pairs formatted "<property name><index>"
	 * e.g.
	 * somekey1=twenty
	 * somekey2=thirty
	 * somekey3=forty
	 * 
	 * @param service
	 * @param parameterName
	 * @param parameterValue
	 * @return boolean indicating whether the property value was found or not
	 */
	public boolean doesPropertyValueExist(String service, String parameterName, String parameterValue)
	{
		// Indexes start at 1 and must be contiguous. With key1 and key3 only, key3 is never read,
		// because the gap at key2 ends the search.
		boolean propertyValueExists = false;
		String paramValue = null;
		int index = 1;
		do
		{
			paramValue = getProperty(service, parameterName+index);
			if (null != paramValue)
			{
				// The match ignores case but not surrounding whitespace. A null parameterValue
				// throws here only once at least one entry exists.
				propertyValueExists = parameterValue.equalsIgnoreCase(paramValue);
				index++;
			}
			else
			{
				break;
			}
		}
		while (null != paramValue && !propertyValueExists);

		return propertyValueExists;
	}

	/**
	 * Get the index of a property value in a series of property name/value pairs formatted "<property name><index>".
	 * If the value is null or blank, 1 is returned. If the value is not found, the index after the
	 * last existing entry is returned.
	 * @param service
	 * @param parameterName
	 * @param parameterValue
	 * @param stripWhiteSpace
	 * @return index of the property value
	 */
	public int getPropertyValueIndex(String service, String parameterName, String parameterValue, boolean stripWhiteSpace)
	{
		// Example: with name1=a and name2=b, the value "b" gives 2 and "c" gives 3, the first free
		// slot.
		boolean propertyValueExists = false;
		String paramValue = null;
		int index = 1;

		// If null or blank value, return 1st index
		if ( (parameterValue == null) || (parameterValue.length()==0) || (parameterValue.equalsIgnoreCase("")) )
		{
			return 1;
		}
		else
		{
			do
			{
				paramValue = getProperty(service, parameterName+index);

				if (null != paramValue)
				{
					if (stripWhiteSpace)
					{
						// Trimming applies to both sides, so " b " matches "b" only when
						// stripWhiteSpace is true.
						propertyValueExists = parameterValue.trim().equalsIgnoreCase(paramValue.trim());
					}
					else
					{
						propertyValueExists = parameterValue.equalsIgnoreCase(paramValue);
					}

					// The index is left on the matching entry and only moves past entries that do
					// not match.
					if (!propertyValueExists)
					{
						index++;
					}					

				}
			}
			while (null != paramValue && propertyValueExists==false);
		}

		return index;
	}
	
	/**
	 * Get the properties for a given service and parameter name. The expected property format is 
	 * List1
	 * List2
	 * List3
	 * 
	 * @param service
	 * @param pName
	 * @return empty list or a list of String properties found
	 */
	public List<String> getItemsFromPropertyFile(String service, String pName) 
	{
		// The list is never null. It is empty when name1 is missing, and values are trimmed before
		// they are added.
		List<String> list = new ArrayList<String>();

		String val = null;
		int j = 1;
		do
		{
			val = getProperty(service, pName+j);

			if (null != val)
			{
				list.add(val.trim());
				j++;
			}
			else
			{
				break;
			}
		}
		while (null != val);

		return list;
	}

}
