/*
 * Wraps a result and adds free text after its code, keeping the wrapped code for comparison and
 * translation; append returns the decorator so calls chain, e.g. "BAD_JOB_INFO " plus the appended
 * text.
 */
package com.dratetro.dms.utils;

public class DMSResultDecorator extends DMSResult {

	private DMSResult result;
	private StringBuffer sb = new StringBuffer(" ");
	
	private DMSResultDecorator(DMSResult result){
		
		this.result = result;
		this.resultString = result.resultString;
	}

	public static DMSResultDecorator getInstance(DMSResult result){
		
		return new DMSResultDecorator(result);
	}
	
	public boolean equals(DMSResult compareWith) {
		
		return result.equals(compareWith);
	}

	public String toString() {
		
		return result.toString() + sb.toString();
	}
	
	
	public String GetUIString() {
		
		// Translates the wrapped result, not this, because this toString includes the suffix and
		// would miss the table key.
		return DMSResultTranslation.Translate(result) + sb.toString();
	}

	/** Convert the error code to a string that's been localized for the current locale.  */
	public String GetLclUIString()
	{
		return DMSResultTranslation.LclTranslate(result)+ sb.toString();
	}


	public DMSResultDecorator append(String message){
		
		sb.append(message);
		
		return this;
	}

}
