package com.dratetro.workgroup.common.localization;

/**
 * Looks up the localized form of a user interface text. The product ships English only, so the
 * localized form is the text itself.
 */
public class LocalizationHelper
{
	/**
	 * @param text the English text
	 * @return the localized text
	 */
	public static String getString(String text)
	{
		// The argument comes back unchanged, null included.
		return text;
	}
}
