package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

public class ServiceParameterList
    extends ParameterList
    implements Serializable
{
    //
    // members
    //
	public static final int IN = 0;		// someone calls the service and passes in this bunch of parameters
	public static final int OUT = 1;	// the service returns this bunch of parameters
	
	public int iDirection;			// In or Out
	public String iServiceName;		// The name of the service in question, "Takes these parameters:" and "returns these parameters" doesn't mean anything otherwise
	
    // getters  /  setters
    public String getServiceName() { return iServiceName; }
    public void setServiceName(String serviceName) { iServiceName = serviceName; }
    
    public int getDirection() { return iDirection; }
    /**
     * Normalises the value: anything other than IN is stored as OUT, so only the two constants are
     * ever kept.
     */
    public void setDirection(int direction) { 
    	if (direction != IN) {
    		iDirection = OUT; // change anything not IN to OUT
    	} else {
    		iDirection = IN;
    	}
    }
    
    public ServiceParameterList() { }

    public ServiceParameterList(int version)
    {
        setVersion(version);
    }
    
    /**
     * Order matters: the base constructor takes the parameters first, then the version and
     * direction are set.
     */
    public ServiceParameterList(int version, Vector<Parameter> params, int direction)
    {
        super(params);
        setVersion(version);
        setDirection(direction);
    }

    // Here's some special access for ServiceParameterLists; just for fun, we'll pass in another as input
    // and check to see that all the bits and pieces are there
    public boolean ListValid(ServiceParameterList testList) {
    	boolean retval = false;
    	if (testList != null) {
    		Vector testV = testList.list();
    		if ((testV != null) && (testV.size() > 0)){
    			if ((testList.getServiceName() != null) && (testList.getServiceName().equals(iServiceName))) {
    				// we'll start visualizing it true
    				retval = true;
    				Vector v = list();	// get our list
    				if (v.size() > 0) { // if there's anything in it, make sure we have all the required parameters
    					for (int i = 0; i < v.size(); i++) {
    						Parameter p = (Parameter) v.elementAt(i);
    						if (p.getRequired()) {
    							boolean found = false;
    							for (int j = 0; j < testV.size(); j++) {
    								Parameter pTest = (Parameter) testV.elementAt(j);
    								String ts = pTest.getName();
    								if (ts.equals(p.getName())) {
    									// With another type, continue moves on to the next test
    									// entry: only a same-type parameter can satisfy the
    									// requirement.
    									if (!p.getType().equals(pTest.getType()))
    										continue;
    									else {
	    									ParameterConstraints pc = p.getConstraints();
	    									if (pc != null) { // will test within constraints if necessary
	    										if (pc.MeetsConstraints(pTest.getValue(), pTest.getType())) {
	    											found = true;
	    											break;
	    										} else
	    											continue;
	    									}
	    									else {
	    										found = true; // no constraints, do types match
	    										break;
	    									}
    									}
    								}
    							}
    							if (!found) {
    								retval = false;
    								break;
    							}
    						}
    					}
    				}
    			}
    		}
    			
    	}

    	return retval;
    }

    //  methods for Comparable
    public int compareTo(DMSBase matchThis)
    {
        // Base-class comparison runs first. The service name only breaks a tie, and a null name on
        // the argument is a wildcard.
        int                     matches = 0;

        if(matchThis instanceof ServiceParameterList)
        {
        	matches = super.compareTo(matchThis);		// get the base class handled

            ServiceParameterList matchParameterList = (ServiceParameterList)matchThis;

            // An identical object returns the base result, not a forced 0.
            if(this == matchParameterList) return matches;

            if(matches == 0 && matchParameterList.iServiceName != null)
            {
            	if(iServiceName == null)       matches = -1;
                else                    matches = iServiceName.compareTo(matchParameterList.iServiceName);
            }
            
        }
        else
            matches = -1;

        return matches;
    }


    /**
     * Direction is deliberately left out, so a merged list keeps its own IN or OUT.
     */
    public void update(DMSBase updateFrom)
    {
        if(updateFrom instanceof ServiceParameterList)
        {
            super.update(updateFrom);
            ServiceParameterList updateFromParameterList = (ServiceParameterList)updateFrom;

            //  Now, update all of the members.        	
        	if(updateFromParameterList.iServiceName != null)     iServiceName = updateFromParameterList.iServiceName;
            //  Note, we don't update the direction; that can't change here
        }
    }


    public void copy(DMSBase copyFrom)
    {
        if(copyFrom instanceof ServiceParameterList)
        {
            super.copy(copyFrom);
            ServiceParameterList copyFromParameterList = (ServiceParameterList)copyFrom;

            //  Now, copy all of the members.        	
        	iServiceName = copyFromParameterList.iServiceName;
            //  Note, we don't copy the direction; that can't change here
        }
    }

    public String debugFormat()
    {
        StringBuffer                   b = new StringBuffer();

        // No separators are appended, so the parts run together on one line.
        b.append("Parameter Direction: " + (iDirection == IN ? "In" : "Out"));
        b.append("Describes Service: " + iServiceName);
        b.append(super.debugFormat());
        
        return b.toString();
    }
}
