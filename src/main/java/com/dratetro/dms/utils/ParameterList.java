package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

/******************************************************************************
 * This class extends the DMSList class to add data verification and type
 * specific methods to make manipulating Java parameter objects easier.
 * <BR>
 * This is part of the JobController Client API
 * <BR><BR>
 * This class internally uses parameter objects to store
 * variable length parameter lists for each job.
 * <BR><BR>
 * For example, a 'Profile' resource has a 'parameter list' that is a vector
 * of parameter objects.  Another example is the Parameter List that is
 * represented by the JobInfo object - it has an array list that is a vector
 * of parameter objects.
 <BR><BR>
 * A parameter simply represents some kind of name-value that contains
 * additional information about how something should be done,
 * or what an object will be for sub-components that need this information.
 *
 * @see    Parameter
 * 
 */
public class ParameterList extends DMSList implements Serializable
{
   /**
    * -1 means "not assigned". compareTo only compares versions when the other list has one
    * assigned.
    */
   public int iVersion = -1; //-1 == not assigned

   /**
    * Default constructor
    */
   public ParameterList()
   {
   }

   /**
    * Constructor with a vector
    */
   public ParameterList(Vector<Parameter> list)
   {
      // Copies into a new Vector, so later changes to the caller's vector are not reflected here.
      setList(new Vector<>(list));
   }
   
   public int getVersion()
   {
      return iVersion;
   }
   
   /**
    * Set the version id for a registered parameter list set.
    */
   public void setVersion(int version)
   {
      iVersion = version;
   }
   
   protected boolean isValidObject(Object o)
   {
      return (o instanceof Parameter);
   }   
   
   /**
    * Add the given parameter object to this list.  If a parameter with the
    * same name and sub-job id already exists, only its value is updated.
    */
   public void addElement(Parameter obj)
   {      
   		// Matching uses both name and sub-job id. When they match, the existing Parameter object
   		// keeps its type and other fields, and only its value is replaced.
   		Parameter p = GetParameter(obj.getName(), obj.getProfileSubJobID());
		if (p == null)
		{
			super.addElement(obj);
		}
		else
		{
			// Passes the decoded value, which setValue re-encodes according to p's type.
			p.setValue(obj.getValue());
		}	   			
   }

   /**
    * Remove the given parameter object from this list.
    */
   public void removeElementAt(int index)
   {
		super.remove(index);
   }
   
   /**
    * Overwrite the given parameter object from this list at the given
    * index value.
    */
   public void setElementAt(Parameter obj, int index)
   {
      super.setElementAt(obj, index);
   }
   
   /**
    * Return the parameter object at the given index.
    */
   public Parameter elementAt(int index)
   {
      return (Parameter)getElementAt(index);
   }   

   /**
    * returns the number of times this Parameter Name appears in the map
    */
   public int CountInstances(String name)
   {
   		int result = 0;

   		// Throws NullPointerException if any stored parameter has a null name.
   		Vector v = list();
   		for (int i=0; i < v.size(); i++)
   		{
	  		Parameter p = (Parameter)v.elementAt(i);
   			if (p.getName().equals(name))
   			{
   				result++;
   			}
   		}

   		return result;
   }

   /**
    * Return's the "'index'th" parameter in the parameter list that has the
    * name --'name'--.
    */
   public Parameter GetParameter(String name, int index)
   {
   		Parameter result = null;
   		int internalIndex = -1;

   		Vector v = list();
   		for (int i=0; i < v.size(); i++)
   		{
	  		Parameter p = (Parameter)v.elementAt(i);
   			// Counts matches in list order and keeps going after the index is found, so the first
   			// match is the one with index 0.
   			if (p.getName().equals(name))
   			{
   				internalIndex++;

   				if (internalIndex == index)
   				{
	   				result = p;
   				}
   			}
   		}

   		return result;
   }

   public Parameter GetParameter(String name)
   {
   		Parameter result = null;
   		Parameter p = null;

   		Vector v = list();
   		// Walks backwards, so when names repeat, the most recently added parameter wins.
   		for (int i=v.size(); i > 0; i--)
   		{
	  		p = (Parameter)v.elementAt(i-1);
   			if (p.getName().equals(name))
   			{
   				result = p;
				break;
   			}
   		}

   		return result;
   }


   public Parameter GetParameter(String name, String subJobID)
   {
		Parameter result = null;
		Parameter p = null;

		Vector v = list();
		for (int i=v.size(); i > 0; i--)
		{
			p = (Parameter)v.elementAt(i-1);
			if (p.getName().equals(name) && p.getProfileSubJobID().equals(subJobID))
			{
				result = p;
				break;
			}
		}

		return result;
   }

   /**
    * Return the index of a Parameter with a given name and SubJobID
    * (the list size if there is none)
    */
   public int GetParameterIndex(String paramName, Integer SubJobID)
   {
	   	int index=0;
	   	Parameter p = null;
   		Vector v = list();
  
   		// Throws NullPointerException if SubJobID is null.
   		int subJobIDValue = SubJobID.intValue();
   		String subJobID = String.valueOf(subJobIDValue);
   		for (index = 0; index < v.size(); index++)
   		{
	  			p = (Parameter)v.elementAt(index);
   				
				if (p.getName().equals(paramName) && p.getProfileSubJobID().equals(subJobID))
				{
					break;
				}
   		}
   		// Returns v.size() when nothing matches, so check it against size() before using it.
   		return index;
   }

   /**
    * append this parameter list with the 'appendage' parameter list
    */
   public void Append(ParameterList appendage)
   {
	   Parameter p = null;

	   if (appendage != null && 
		   appendage.size() > 0)
	   {
		   for (int i=0; i < appendage.size(); i++)
		   {
			   p = appendage.elementAt(i);
			   // Goes through addElement, so entries whose name and sub-job id are already here
			   // update values instead of adding duplicates.
			   addElement(p);
		   }
	   }
   }

   /**
    * compare if each of the parameters in this list matches every
    * corresponding parameter in compareWith.
    *
    * The order of the parameters does not matter; parameters are
    * matched by name and sub-job id.
    */
   public int compareTo(DMSBase matchThis)
   {
	   	Parameter p = null;
	   	Parameter pT = null;
	   	int matches = 0;
	   	
	   	if ( matchThis instanceof ParameterList )
	   	{	   		
	   		// The result of super.compareTo is only used to decide whether to compare versions; it
	   		// is otherwise overwritten or ignored.
	   		matches = super.compareTo(matchThis);
			ParameterList matchParameterList = (ParameterList)matchThis;
							
			if (this != matchParameterList)
			{
				if ( matches == 0 && matchParameterList.iVersion != -1 )
				{
					// The version is checked only when the base comparison returned equal and the
					// other list has an assigned version.
					matches = CompareInts( iVersion, matchParameterList.iVersion );
					
					if ( matches != 0 )
					{
						return matches;
					}
				}
				
				//	Shortcut; the lists are only equal if the sizes of the lists
				//	are equal as well.
				if (this.size() != matchParameterList.size())
				{
					// Returns -1 for any mismatch, so the result shows equality only and gives no
					// ordering.
					return -1;
				}	

				for (int i=0; i < this.size(); i++)
				{
					p = (Parameter)this.getElementAt(i);
					
					String pName = p.getName();
					String pValue = p.getValue();
					String pSubID = p.getProfileSubJobID();
					
					boolean bEquals = false;
					
					for(int j=0; j < matchParameterList.size(); j++)
					{
						pT = (Parameter)matchParameterList.getElementAt(j);
						if (pName.equals(pT.getName()) && pSubID.equals(pT.getProfileSubJobID()))
						{
							if (pValue.equals(pT.getValue()))
							{
								bEquals = true;
							}
							// Stops at the first entry with the same name and sub-job id, so
							// duplicates in the other list beyond the first are never looked at.
							break;
						}
					}
					
					//	If this one was not found in the compareTo
					//	the two parameter lists are different.
					if (!bEquals)
					{
						return -1;
					}
				}  				
				
				//	If we make it this far, then these DMSBase objects are equal.
				return 0;				
			}	
	   	}
	   	else
	   	{
	   		matches = -1;
	   	}

   		return matches;
   }
   
   /**
    * Maps an index in matchThis to its Parameter wherever that parameter's value differs from the
    * one with the same name and sub-job id here. An empty map is also what is returned for
    * different sizes, a version mismatch, the same object or a different type, so empty does not
    * mean equal.
    */
   public HashMap compareParamValues(DMSBase matchThis)
   {
	   	Parameter p = null;
	   	Parameter pT = null;
	   	int matches = 0;
	   	HashMap<Integer, Parameter> differentParamValuesHash = new HashMap<Integer, Parameter>();
	   	
	   	if ( matchThis instanceof ParameterList )
	   	{	   		
	   		matches = super.compareTo(matchThis);
			ParameterList matchParameterList = (ParameterList)matchThis;
							
			if (this != matchParameterList)
			{
				if ( matches == 0 && matchParameterList.iVersion != -1 )
				{
					matches = CompareInts( iVersion, matchParameterList.iVersion );
					
					if ( matches != 0 )
					{
						return differentParamValuesHash;
					}
				}
				
				//	Shortcut; the lists are only equal if the sizes of the lists
				//	are equal as well.
				if (this.size() != matchParameterList.size())
				{
					return differentParamValuesHash;
				}	

				for (int i=0; i < this.size(); i++)
				{
					p = (Parameter)this.getElementAt(i);
					
					String pName = p.getName();
					String pValue = p.getValue();
					String pSubID = p.getProfileSubJobID();
					
					for(int j=0; j < matchParameterList.size(); j++)
					{
						pT = (Parameter)matchParameterList.getElementAt(j);
						if (pName.equals(pT.getName()) && pSubID.equals(pT.getProfileSubJobID()))
						{
							if (!pValue.equals(pT.getValue()))
							{
								differentParamValuesHash.put(new Integer(j), pT);					   
							}
						}
					}
				}  
			}	
	   	}
   
   		return differentParamValuesHash;
   }

   public void update(DMSBase updateFrom)
   {
	   if( updateFrom instanceof ParameterList )
	   {
		   super.update( updateFrom );

		   ParameterList updateFromParameterList = (ParameterList)updateFrom; 
		   // The version is taken from the source along with the contents.
		   iVersion = updateFromParameterList.iVersion;
	   }
   }

   public void copy(DMSBase copyFrom)
   {
	   if( copyFrom instanceof ParameterList )
	   {
		   super.copy( copyFrom );

		   ParameterList copyFromParameterList = (ParameterList)copyFrom; 
		   iVersion = copyFromParameterList.iVersion;
	   }
   }
   
   /** 
    * Return a string representation of this parameter list.
    *
    * @return  String the parameter list's string representation
    * @see     ParameterList
    */
   public String toString()
   {
      StringBuffer b = new StringBuffer();

      b.append("Count=" + size() + ", ");

      for (int i=0; i < size(); i++)
      {
      if (i > 0)
      {
         b.append(", ");
      }

      Parameter p = elementAt(i);
      b.append("[" + i + "]:");
      b.append ((p != null) ? p.toString() : "null");
      }

      return b.toString();
   }



   /**
    * Returns a multi-line description of this list: a count line followed
    * by the debug format of each parameter.
    *
    * @return  String
    */
   public String debugFormat()
   {
      StringBuffer b = new StringBuffer();

      b.append("There are " + size() + " parameters in this list.\r\n");

      if (size() > 0)
      {
      for (int i=0; i < size(); i++)
      {
         Parameter p = elementAt(i);
         
         if (p != null)
         {
         b.append(p.debugFormat());
         }
         else
         {
         b.append("param #" + (i+1) + " is null\r\n");
         }
      }
      }

   return b.toString();
   }

	/**
	 * First puts the whole list in case-insensitive name order by swapping in place. Runs of equal
	 * names are then found and each run is ordered by sub-job id.
	 */
	public void sortParams()
	{
	   int start = 0;
	   int end = 0;
	   int k = 0;
	   
	   ParameterList pL = this;
	   
	   for (int j=0; j<pL.size(); j++)
	   {
		   Parameter p = (Parameter)pL.getElementAt(j);
		   String pName = p.getName();
		   
		   for (int m=0; m < pL.size(); m++)
		   {
			   Parameter pT = (Parameter)pL.getElementAt(m);
			   String pNameT = pT.getName();
			   // When this comparison finds a smaller element, the two are swapped and the new
			   // element at j becomes the one compared against the rest of the list.
			   if (pName.compareToIgnoreCase(pNameT) < 0)
			   {
				   pL.setElementAt(p, m);
				   pL.setElementAt(pT, j);
				   
				   p = pT;
				   pName = pNameT;
			   }
		   }
	   }
	   
	   // Within each run of equally named parameters, sort by sub-job id
	   while (start < pL.size())
	   {
		   // start + k is always below size() here, because start only moves forward when end,
		   // which equals start + k, is checked against size() first.
		   Parameter p = (Parameter)pL.getElementAt(start + k);
		   String pName = p.getName();
		   
		   end = start + k + 1;		   		   
		   k++;
		   
		   if (end < pL.size())
		   {			   
			   Parameter pT = (Parameter)pL.getElementAt(end);
			   String pNameT = pT.getName();
			   
			   // Names that differ only in letter case count as the same run, matching the
			   // case-insensitive sort above.
			   if (pName.compareToIgnoreCase(pNameT) != 0)
			   {
				   end--;
				   
				   sortSubJobs(pL, start, end);
				   
				   start += k;
				   end = start + k;
				   k = 0;
			   }
			   else
			   {
				   //	Skip to next
				   continue;
			   }
		   }
		   else
		   {
			   end--;
			   
			   sortSubJobs(pL, start, end);
			   
			   break;
		   }
	   }
	}
	   
	/**
	 * Sorts positions start through end, inclusive, in place.
	 */
	private void sortSubJobs(ParameterList pL, int start, int end)
	{
	   		for (int j=start; j<=end; j++)
			{
				Parameter p = (Parameter)pL.getElementAt(j);
				String pID = p.getProfileSubJobID();

				for (int m=start; m<=end; m++)
				{
					Parameter pT = (Parameter)pL.getElementAt(m);
					String pIDT = pT.getProfileSubJobID();
					// Sub-job ids are compared as strings, so "10" sorts before "9".
					if (pID.compareToIgnoreCase(pIDT) < 0)
					{
						pL.setElementAt(p, m);
						pL.setElementAt(pT, j);

						p = pT;
						pID = pIDT;
					}
				}
			}			
	} 
}
