package com.dratetro.dms.utils.algorithm;

import com.dratetro.dms.utils.Parameter;
import com.dratetro.dms.utils.ParameterList;

/**
 * ParameterListDupRemover copies the parameters of the passed in ParameterList into a new list.
 *
 */
public class ParameterListDupRemover
{
	/**
	 * Duplicates are not removed; every parameter is added in order, and the same objects are
	 * shared with the input list.
	 */
	public ParameterList execute(ParameterList list)
	{
		ParameterList cleanList=new ParameterList();
		for (int i=0; i<list.size(); i++) {
			Parameter parameter=list.elementAt(i);
			cleanList.addElement(parameter);
		}
		
		return cleanList;
	}
}
