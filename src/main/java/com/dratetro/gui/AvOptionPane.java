package com.dratetro.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Option dialogs of the DMS user interface.
 */
public class AvOptionPane
{
	/**
	 * Shows a confirm dialog; see JOptionPane.showConfirmDialog.
	 * @return the option the user chose
	 */
	public static int showConfirmDialog(Component parent, Object message, String title, int optionType, int messageType)
	{
		// Blocks until the user closes the dialog; closing without choosing returns
		// JOptionPane.CLOSED_OPTION (-1).
		return JOptionPane.showConfirmDialog(parent, message, title, optionType, messageType);
	}
}
