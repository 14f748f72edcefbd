/*
 * STAND-IN for the DMS security dongle (a device with its licence check), which cannot be had
 * here. It always refuses: no dongle is found, the state is never OK, the broker is never valid
 * and every feature flag stays false. Nothing can make it say yes.
 */
package com.dratetro.security;

import javax.swing.JFrame;

public class Security
{
	public static boolean _createProxyOK = false;
	public static boolean _sendToArchiveOK = false;
	public static boolean _sendToProtoolsOK = false;
	public static boolean _proEncodeOK = false;
	public static boolean _rp_DS = false;
	public static boolean _transcodeOK = false;
	public static boolean _archiveOK = false;
	public static boolean _brokerOK = false;
	public static boolean _copyOK = false;
	public static boolean _moveOK = false;
	public static boolean _idsOK = false;
	public static boolean _wpsOK = false;

	private static final Security sInstance = new Security();

	private Security()
	{
	}

	public static Security getInstance(JFrame frame)
	{
		return sInstance;
	}

	public boolean IsStateOK()
	{
		return false;
	}

	public boolean IsValidBroker()
	{
		return false;
	}
}
