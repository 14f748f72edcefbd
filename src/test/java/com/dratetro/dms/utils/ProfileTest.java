/*
 * Profile keeps provider names in one string with "|" around each name. The test adds and removes
 * names at the first, middle and last position and checks that string, the counts taken from it,
 * and CanBeDoneNow, which turns true once connected providers are set.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ProfileTest
{
	/**
	 * The provider list and count stay right after adds and removes of the first, middle,
	 * last and an unknown name; the connected count follows the known providers.
	 */
	@Test
	public void providerListsFollowAddsAndRemoves()
	{
		Profile p = new Profile();
		p.AddProvider("a");
		p.AddProvider("b");
		p.AddProvider("c");
		// Adding "b" a second time leaves a single "b".
		p.AddProvider("b");
		assertEquals("|a|b|c|", p.iProviderNames);
		p.RemoveProvider("b");
		assertEquals("|a|c|", p.iProviderNames);
		p.RemoveProvider("c");
		// Removing a name that is not there leaves the string unchanged.
		p.RemoveProvider("zzz");
		assertEquals("|a|", p.iProviderNames);
		p.AddProvider("d");
		p.RemoveProvider("a");
		assertEquals("|d|", p.iProviderNames);
		assertEquals(1, p.getCompatableProviders());

		p.AddProviderConnection("x");
		p.AddProviderConnection("y");
		p.AddProviderConnection("z");
		p.RemoveProviderConnection("y");
		assertEquals("|x|z|", p.iConnectedProviderNames);
		assertEquals(2, p.getCompatableConnectedProviders());

		Profile q = new Profile();
		q.AddProvider("foo");
		q.AddProvider("bar");
		q.AddProvider("baz");
		assertFalse(q.CanBeDoneNow());
		// "zzz" was never added as a provider, so the connected count is 2, not 3.
		q.SetConnectedProviders(new Vector<String>(Arrays.asList("foo", "baz", "zzz")));
		assertEquals(2, q.getCompatableConnectedProviders());
		assertTrue(q.CanBeDoneNow());
	}
}
