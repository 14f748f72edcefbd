package com.dratetro.utils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * A URL-style address such as mailto:a@b.com, dms://host:5603 or ftp://host/x. Unlike java.net.URL
 * it accepts any scheme, the DMS pop-up scheme "dms" included.
 */
public class AvURL
{
	private String iProtocol;

	/**
	 * @param address the address, which must start with "scheme:"
	 * @throws MalformedURLException if the address has no scheme or does not parse
	 */
	public AvURL(String address) throws MalformedURLException
	{
		try
		{
			iProtocol = new URI(address).getScheme();
		}
		catch (URISyntaxException e)
		{
			throw new MalformedURLException(e.getMessage());
		}
		if (iProtocol == null)
		{
			throw new MalformedURLException("no protocol: " + address);
		}
	}

	/**
	 * @return the scheme of the address, in lower case
	 */
	public String getProtocol()
	{
		// Lower-cased on each call, so "MAILTO:" and "mailto:" give the same protocol.
		return iProtocol.toLowerCase();
	}
}
