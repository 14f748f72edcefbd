/*
 * Constraints are built through the NumericConstraints, StringConstraints and
 * EnumerationConstraints wrappers, each made around a new ParameterConstraints and returning it
 * from getConstraints with its limits set. The tests then check single values, a job list against
 * a capabilities list, and supplied ServiceParameterLists against a required one built by the same
 * helpers.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class ParameterConstraintsTest
{
	/**
	 * Only a minimum of 1 and a maximum of 10 are set; the tests check values on either side of
	 * this range, not its edges.
	 */
	static ParameterConstraints oneToTen()
	{
		NumericConstraints nc = new NumericConstraints(new ParameterConstraints());
		nc.setMin(1);
		nc.setMax(10);
		return nc.getConstraints();
	}

	/**
	 * Each kind of constraint accepts a value inside its limits and refuses one outside.
	 */
	@Test
	public void valuesInsideLimitsPass()
	{
		ParameterConstraints numeric = oneToTen();
		assertTrue(numeric.MeetsConstraints("5", ParameterType.kInteger));
		assertFalse(numeric.MeetsConstraints("50", ParameterType.kInteger));
		assertFalse(numeric.MeetsConstraints("0", ParameterType.kInteger));
		NumericConstraints parity = new NumericConstraints(new ParameterConstraints());
		// With both parity flags the even value 4 passes; with ALLOW_ODD alone it fails.
		parity.setFlags(NumericConstraints.ALLOW_ODD | NumericConstraints.ALLOW_EVEN);
		assertTrue(parity.getConstraints().MeetsConstraints("4", ParameterType.kInteger));
		parity.setFlags(NumericConstraints.ALLOW_ODD);
		assertFalse(parity.getConstraints().MeetsConstraints("4", ParameterType.kInteger));

		StringConstraints sc = new StringConstraints(new ParameterConstraints());
		// Lengths run 3 to 5: "abcd" (4) passes, while "ab" (2) and "abcdef" (6) fail.
		sc.setMinLength(3);
		sc.setMaxLength(5);
		assertTrue(sc.getConstraints().MeetsConstraints("abcd", ParameterType.kString));
		assertFalse(sc.getConstraints().MeetsConstraints("ab", ParameterType.kString));
		assertFalse(sc.getConstraints().MeetsConstraints("abcdef", ParameterType.kString));

		EnumerationConstraints ec = new EnumerationConstraints(new ParameterConstraints());
		ec.addEnum("wav");
		ec.addEnum("mp3");
		assertTrue(ec.getConstraints().MeetsConstraints("mp3", ParameterType.kEnumeration));
		assertFalse(ec.getConstraints().MeetsConstraints("ogg", ParameterType.kEnumeration));

		CapabilitiesParameterList caps = new CapabilitiesParameterList();
		// The capability carries the 1 to 10 constraints, and CanProvide checks the job's value
		// for the same name against them.
		caps.addElement(new Parameter("count", null, null, null, true, ParameterType.kInteger, numeric));
		ParameterList job = new ParameterList();
		job.addElement(new Parameter("count", "5", ParameterType.kInteger));
		assertTrue(caps.CanProvide(job));
		// The value is changed in place on the list's element, so the same job list now carries
		// 50.
		job.elementAt(0).setValue("50");
		assertFalse(caps.CanProvide(job));
	}

	/**
	 * Builds an IN list for service "Render" holding count and, unless name is null, name,
	 * matching the required list's direction and service name.
	 */
	static ServiceParameterList supplied(String count, ParameterType countType, String name, ParameterType nameType)
	{
		Vector<Parameter> v = new Vector<Parameter>();
		v.addElement(new Parameter("count", count, countType));
		if (name != null)
		{
			v.addElement(new Parameter("name", name, nameType));
		}
		ServiceParameterList list = new ServiceParameterList(1, v, ServiceParameterList.IN);
		list.setServiceName("Render");
		return list;
	}

	/**
	 * A supplied list is valid only when each required parameter is there, with the same
	 * type, inside its constraints.
	 */
	@Test
	public void listValidNeedsEveryRequiredParameter()
	{
		// count is required and limited to 1 to 10, name is required with no constraints, and note
		// is optional.
		Vector<Parameter> v = new Vector<Parameter>();
		v.addElement(new Parameter("count", null, null, null, true, ParameterType.kInteger, oneToTen()));
		v.addElement(new Parameter("name", null, null, null, true, ParameterType.kString, null));
		v.addElement(new Parameter("note", null, null, null, false, ParameterType.kString, null));
		ServiceParameterList required = new ServiceParameterList(1, v, ServiceParameterList.IN);
		required.setServiceName("Render");

		// note is never supplied and the list is still valid, so optional parameters may be
		// absent.
		assertTrue(required.ListValid(supplied("5", ParameterType.kInteger, "bob", ParameterType.kString)));
		assertFalse(required.ListValid(supplied("50", ParameterType.kInteger, "bob", ParameterType.kString)));
		assertFalse(required.ListValid(supplied("5", ParameterType.kInteger, null, null)));
		// The value 5 is in range, but the types differ from the required ones, which alone makes
		// the list invalid.
		assertFalse(required.ListValid(supplied("5", ParameterType.kLongInteger, "bob", ParameterType.kFilePath)));
	}
}
