package com.dratetro.utils;

/**
 * Checks of plain (scheme-less) addresses.
 */
public class AvURLUtils
{
	/**
	 * Letters and digits with hyphens only inside, so "-a" and "a-" fail; length is not limited.
	 */
	private static final String kLabel = "[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?";
	/**
	 * One octet 0 to 255 without a leading zero: "255" and "7" match, "256" and "07" do not.
	 */
	private static final String kIPv4Part = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])";

	/**
	 * @return true if the address has one '@', a non-empty name, a domain with a dot and no spaces
	 */
	public static boolean validEMail(String address)
	{
		return address != null && address.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");
	}

	/**
	 * @return true if the address is a host name or IPv4 address, optionally followed by ":port"
	 * with a port from 1 to 65535
	 */
	public static boolean validHostPort(String address)
	{
		if (address == null)
		{
			return false;
		}
		String host = address;
		// Only the first colon splits, so "a:1:2" leaves port "1:2", which fails the digit check.
		int colon = address.indexOf(':');
		if (colon >= 0)
		{
			String port = address.substring(colon + 1);
			if (!port.matches("[0-9]{1,5}") || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535)
			{
				return false;
			}
			host = address.substring(0, colon);
		}
		// Without this, "1.2.3" would pass as three labels.
		if (host.matches("[0-9.]+"))
		{
			return host.matches(kIPv4Part + "(\\." + kIPv4Part + "){3}");
		}
		return host.matches(kLabel + "(\\." + kLabel + ")*");
	}
}
