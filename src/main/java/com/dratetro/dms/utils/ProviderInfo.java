/*
 * Holds the identity and connection state of one provider connection as public fields with plain
 * accessors, and plugs into the DMSBase contract through compareTo, update and copy. The private
 * info field is kept in its encoded form: the setter passes input through
 * TextEncodings.PlainToBase64 and the getter through TextEncodings.Base64ToPlain, while compareTo,
 * update and copy all work on the stored form. update merges only non-null fields, while copy
 * overwrites every field, including the connection flag and the UI service name.
 */
package com.dratetro.dms.utils;

import com.dratetro.utils.TextEncodings;

import java.io.Serializable;

/**
 * Provider Info Class stores information about a provider connection.
 */
public class ProviderInfo extends DMSBase implements Serializable {
	public String iProviderName;
	public String iServiceName;
	public String iMachineName;
	public String iApplicationName;
	public String iMachineIP;
	/**
	 * Holds the encoded value. Writing this public field directly skips the encoding that
	 * setPrivateInfo applies, and getPrivateInfo will then decode whatever is stored here.
	 */
	public String iPrivateInfo;
	public boolean iConnected;
    /**
     * Service name to be shown in the user interface.
     */
    public String UIServiceName;
	public void setProviderName(String newProviderName) { iProviderName = newProviderName; }
	public void setServiceName(String newServiceName) { iServiceName = newServiceName; }
	public void setUIServiceName(String newServiceName) { UIServiceName = newServiceName; }
	public void setMachineName(String newMachineName) { iMachineName = newMachineName; }
	public void setApplicationName(String newApplicationName) { iApplicationName = newApplicationName; }
	public void setMachineIP(String newMachineIP) { iMachineIP = newMachineIP; }
	public void setPrivateInfo(String newPrivateInfo) { iPrivateInfo = TextEncodings.PlainToBase64(newPrivateInfo); }
	public void setConnected(boolean newConnected) { iConnected = newConnected; }
	
	public String getProviderName() { return( iProviderName ); }
        public String getServiceName() { return( iServiceName ); }
        public String getUIServiceName() { return( UIServiceName ); }
	public String getMachineName() { return( iMachineName ); }
	public String getApplicationName() { return( iApplicationName ); }
	public String getMachineIP() { return( iMachineIP ); }
	public String getPrivateInfo() { return TextEncodings.Base64ToPlain(iPrivateInfo); }
	public boolean getConnected() { return( iConnected ); }
	public String getConnectedString() { return( iConnected?"Connected":"Disconnected" ); }
	
	@Override
	public String toString() {
		// Shows only provider and service, so two objects that differ only in machine, application
		// or IP print the same text.
		return( iProviderName + " : " + iServiceName );
	}
	
	@Override
	public int compareTo(DMSBase matchThis) {
		// Fields are compared in a fixed order: provider, service, machine, application, IP,
		// private info. The first non-zero result wins and later fields are skipped. iConnected
		// and UIServiceName never take part.
		int matches = 0;
		
		// add objects class check
		if( matchThis instanceof ProviderInfo ) {
			ProviderInfo matchProviderInfo = (ProviderInfo)matchThis;
			// Comparing an object with itself returns 0 without reading any field.
			if (this != matchProviderInfo) {
				
				// A field is compared only when the other object's value is non-null, and a null
				// on this side then gives -1. Example: this provider null and the other "A" gives
				// -1, while this "A" and the other null skips on to the service field.
				if( matches == 0 && matchProviderInfo.iProviderName != null ) {
					if(iProviderName == null) {
						matches = -1;
					}
					else {
						matches = iProviderName.compareTo(matchProviderInfo.iProviderName);
					}
				}
				
				if( matches == 0 && matchProviderInfo.iServiceName != null ) {
					if(iServiceName == null) {
						matches = -1;
					}
					else {
						matches = iServiceName.compareTo(matchProviderInfo.iServiceName);
					}
				}
				
				if( matches == 0 && matchProviderInfo.iMachineName != null ) {
					if(iMachineName == null) {
						matches = -1;
					}
					else {
						matches = iMachineName.compareTo(matchProviderInfo.iMachineName);
					}
				}
				
				if( matches == 0 && matchProviderInfo.iApplicationName != null ) {
					if(iApplicationName == null) {
						matches = -1;
					}
					else {
						matches = iApplicationName.compareTo(matchProviderInfo.iApplicationName);
					}
				}
				
				if( matches == 0 && matchProviderInfo.iMachineIP != null ) {
					if(iMachineIP == null) {
						matches = -1;
					}
					else {
						matches = iMachineIP.compareTo(matchProviderInfo.iMachineIP);
					}
				}
				
				if( matches == 0 && matchProviderInfo.iPrivateInfo != null ) {
					if(iPrivateInfo == null) {
						matches = -1;
					}
					else {
						matches = iPrivateInfo.compareTo(matchProviderInfo.iPrivateInfo);
					}
				}
			}
		}
		else {
			// Any argument that is not a ProviderInfo, null included, gives -1.
			matches = -1;
		}
		return matches;
	}
	
	@Override
	public void update(DMSBase updateFrom) {
		// add objects class check
		if( updateFrom instanceof ProviderInfo ) {
			// super.update runs only for a ProviderInfo source, so for any other type nothing
			// changes.
			super.update(updateFrom);
			ProviderInfo updateFromProviderInfo = (ProviderInfo)updateFrom;
			// A null source field leaves the current value in place, and iConnected and
			// UIServiceName are never touched, so update can fill in or replace values but never
			// clear them.
			if(updateFromProviderInfo.iProviderName != null) {
				iProviderName = updateFromProviderInfo.iProviderName;
			}
			if(updateFromProviderInfo.iServiceName != null) {
				iServiceName = updateFromProviderInfo.iServiceName;
			}
			if(updateFromProviderInfo.iMachineName != null) {
				iMachineName = updateFromProviderInfo.iMachineName;
			}
			if(updateFromProviderInfo.iApplicationName != null) {
				iApplicationName = updateFromProviderInfo.iApplicationName;
			}
			if(updateFromProviderInfo.iMachineIP != null) {
				iMachineIP = updateFromProviderInfo.iMachineIP;
			}
			if(updateFromProviderInfo.iPrivateInfo != null) {
				iPrivateInfo = updateFromProviderInfo.iPrivateInfo;
			}
		}
	}
	
	/**
	 * Unlike update, copy overwrites nulls, iConnected and UIServiceName too.
	 */
	@Override
	public void copy(DMSBase copyFrom) {
		// add objects class check
		if( copyFrom instanceof ProviderInfo ) {
			super.copy(copyFrom);
			ProviderInfo copyFromProviderInfo = (ProviderInfo)copyFrom;
			iProviderName = copyFromProviderInfo.iProviderName;
			iServiceName = copyFromProviderInfo.iServiceName;
			iMachineName = copyFromProviderInfo.iMachineName;
			iApplicationName = copyFromProviderInfo.iApplicationName;
			iMachineIP = copyFromProviderInfo.iMachineIP;
			// Copies the stored encoded form as it is, with no decode and re-encode.
			iPrivateInfo = copyFromProviderInfo.iPrivateInfo;
			iConnected = copyFromProviderInfo.iConnected;
			UIServiceName = copyFromProviderInfo.UIServiceName;
		}
	}
}
