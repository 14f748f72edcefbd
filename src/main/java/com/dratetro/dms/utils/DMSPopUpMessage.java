package com.dratetro.dms.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sends and receives simple pop-up messages (a subject line and a message line) over a socket.
 */
public class DMSPopUpMessage
{

	private static final int kPopUpPort = 8081;
	private static final Logger s_logger = Logger.getLogger(DMSPopUpMessage.class.getPackage().getName());

	/**
	 * Sends a message to the given address, which may carry a ":port" suffix.
	 * @return true if the message was written, false on an I/O error
	 */
	public static boolean Send(String address, String subject, String message)
	{
		boolean success = false;
		try {
			int port = kPopUpPort;	
			// The text after the first colon is taken as the port. A port of 0 or one that is not
			// a number falls back to 8081.
			int colonPos = address.indexOf(":");
			if(colonPos != -1)
			{
				String portText = address.substring(colonPos+1);
				address = address.substring(0,colonPos);
				try
				{
					port = Integer.parseInt(portText);
					if (port == 0)
					{
						port = kPopUpPort;
					}
				}
				catch(NumberFormatException nfe)
				{
					port = kPopUpPort;
				}
			}
			
			Socket s = new Socket(address, port);
			PrintWriter out = new PrintWriter(s.getOutputStream());
			out.print(subject + "\n");
			out.print(message + "\n");
			// The four empty lines after the message end the text sent, beyond the two lines that
			// Recieve reads.
			out.print("\n");
			out.print("\n");
			out.print("\n");
			out.print("\n");
			out.flush();
			out.close();
			s.close();
			success = true;
		}
		catch (IOException e)
		{
		}
		return success;
	}

	/**
	 * Waits for a single incoming message on the pop-up port.
	 * @return the subject and message, or null if nothing was received
	 */
	public String[] Recieve()
	{
		String[] response = null;
		String subject = null;
		String message = null;
		ServerSocket s = null;
		Socket incoming = null;

		try
		{
			// The server socket is opened on every call; it and the accepted connection are closed
			// in the finally block. A second receiver running at the same time fails to bind and
			// gets null.
			s = new ServerSocket(kPopUpPort);
			
			incoming = s.accept();
			InputStream is = incoming.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader in = new BufferedReader(isr);

			// Only the first two lines are read; the padding lines that Send writes are not read.
			subject = in.readLine();
			message = in.readLine();
		
			if ((subject != null) || (message != null))
			{
				response = new String[2];
				response[0] = subject;
				response[1] = message;
			}
		}
		catch (IOException e)
		{
		}
        finally
        {
        	if(s != null)
        	{
        		try
        		{
	        		if (incoming != null) incoming.close();
	        		s.close();
        		}
        		catch(Exception ignore)
        		{
        			s_logger.log(Level.SEVERE, "Caught a throwable", ignore);
        		}
        	}
        } 

		return response;
	}
}
