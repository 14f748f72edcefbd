package com.dratetro.dms.utils;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Detail: Class to have a Profile and a JSON/FD associated
 * 
 *@exclude
 */

public class ProfileWithFD extends DMSBase{
    /** 
	 * The current serial version of this class.    
	 * @serial 
	 */ 
    private static final long serialVersionUID = -2858342603668783468L;
    
    private Profile profile;
    /**
     * The TreeMap keeps sub-job IDs in sorted string order. For example, "10" comes before "2".
     */
    private Map<String, String> fdJsonMap = new TreeMap<String, String>(); //subjobid to fd json map
    
    /**
     * Construction to associate the Profile with the FDs
     * @param p
     */
    public ProfileWithFD(Profile p){
        this.profile = p;
    }

    /**
     * Get Profile
     * @return Profile
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     * Set Profile
     * @param profile
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
    }   
    
    public void addFD(String subJobID, String fd){
        // A repeated sub-job ID replaces its earlier JSON.
        fdJsonMap.put(subJobID, fd);
    }
    
    public Map<String, String> getFDMap(){
        // This is a read-only view, not a copy, so later addFD calls show through it.
        return Collections.unmodifiableMap(fdJsonMap);
    }
 
    
}
