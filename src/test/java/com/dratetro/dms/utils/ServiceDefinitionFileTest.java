/*
 * Round-trips objects through ServiceDefinitionFile's XML in both indent modes: a
 * ServiceDefinition, a JobInfo that has only a batch ID, and a JobStuffList. It also covers
 * hand-written XML with char and unknown elements, the XMLParser DOM helpers, and a real file
 * written and read back. makeDefinition builds the sample that assertSameDefinition and
 * assertSameParameters compare field by field.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;
import org.w3c.dom.Node;

public class ServiceDefinitionFileTest
{
	/**
	 * A service with a required string parameter that has no value and an integer parameter whose
	 * numeric constraints hold only a maximum (so the constraint list holds a null).
	 */
	static ServiceDefinition makeDefinition()
	{
		ServiceInfo info = new ServiceInfo();
		info.setName("Transcode");
		info.setVersion("2.1");
		// These registered types show up only in debugFormat, which assertSameDefinition compares.
		info.AddRequiredParameterType(ParameterType.kString);
		info.AddRequiredParameterType(ParameterType.kInteger);
		ParameterList inputs = new ParameterList();
		// Source has no value, so a null value must also come back as null.
		Parameter source = new Parameter("Source");
		source.setType(ParameterType.kString);
		source.setRequired(true);
		inputs.addElement(source);
		NumericConstraints nc = new NumericConstraints(new ParameterConstraints());
		nc.setMax(10);
		inputs.addElement(new Parameter("Count", "7", "Count", "how many", false, ParameterType.kInteger, nc.getConstraints()));
		ParameterList outputs = new ParameterList();
		// The output value mixes XML-special characters with an accented letter.
		outputs.addElement(new Parameter("Result", "out <1> & caf\u00e9", ParameterType.kString));
		return new ServiceDefinition(info, inputs, outputs);
	}

	static void assertSameDefinition(ServiceDefinition expected, ServiceDefinition actual)
	{
		assertEquals(expected.getInfo().getName(), actual.getInfo().getName());
		assertEquals(expected.getInfo().getVersion(), actual.getInfo().getVersion());
		// Comparing the info's debug text makes info fields that have no getter checked here
		// survive too.
		assertEquals(expected.getInfo().debugFormat(), actual.getInfo().debugFormat());
		assertSameParameters(expected.getInputs(), actual.getInputs());
		assertSameParameters(expected.getOutputs(), actual.getOutputs());
	}

	static void assertSameParameters(ServiceParameterList expected, ServiceParameterList actual)
	{
		assertEquals(expected.getDirection(), actual.getDirection());
		assertEquals(expected.getServiceName(), actual.getServiceName());
		assertEquals(expected.size(), actual.size());
		for (int i = 0; i < expected.size(); i++)
		{
			Parameter e = expected.elementAt(i);
			Parameter a = actual.elementAt(i);
			assertEquals(e.getName(), a.getName());
			// The raw Base64 iValue is compared as well as the decoded value, so the stored form
			// must also match.
			assertEquals(e.iValue, a.iValue);
			assertEquals(e.getValue(), a.getValue());
			assertEquals(e.getType().getType(), a.getType().getType());
			assertEquals(e.getRequired(), a.getRequired());
			// Constraint lists are compared as vectors, or as null when a parameter has none.
			assertEquals(e.getConstraints() == null ? null : e.getConstraints().iList,
				a.getConstraints() == null ? null : a.getConstraints().iList);
		}
	}

	/**
	 * Objects come back from their own XML, indented or not.
	 */
	@Test
	public void objectsComeBackFromTheirXml()
	{
		ServiceDefinition sd = makeDefinition();
		// This list holds a null entry, so the round trip below has to carry a null inside a
		// constraint list.
		assertEquals("[Numeric, 4, null, 10.0]", sd.getInputs().elementAt(1).getConstraints().iList.toString());

		// Only a batch ID is set; its ID must read back as null, not as an empty ID.
		JobInfo batchOnly = new JobInfo();
		batchOnly.setBatchID(new JobID("B42"));

		JobInfo info = new JobInfo();
		info.setID(new JobID("J7"));
		info.setPriority(3);
		info.setName("night run");
		JobStuffList stuff = new JobStuffList();
		// The JobStuff priority 9 differs from the info's priority 3, so each is checked as a
		// separate field.
		stuff.addElement(new JobStuff("Transcode", info, new JobParameterList(), 9));

		for (boolean indent : new boolean[] { false, true })
		{
			String xml = ServiceDefinitionFile.ObjectToString(sd, indent);
			assertSameDefinition(sd, (ServiceDefinition)ServiceDefinitionFile.StringToObject(xml));

			JobInfo batchBack = (JobInfo)ServiceDefinitionFile.StringToObject(ServiceDefinitionFile.ObjectToString(batchOnly, indent));
			assertNull(batchBack.getID());
			assertEquals("B42", batchBack.getBatchID().toString());

			JobStuffList stuffBack = (JobStuffList)ServiceDefinitionFile.StringToObject(ServiceDefinitionFile.ObjectToString(stuff, indent));
			assertEquals(1, stuffBack.size());
			JobStuff one = stuffBack.elementAt(0);
			assertEquals(9, one.getPriority());
			assertEquals("Transcode", one.getServiceName());
			assertEquals(3, one.getInfo().getPriority());
			assertEquals("J7", one.getInfo().getID().toString());
			assertEquals("night run", one.getInfo().getName());
		}
	}

	/**
	 * The "char" type name reads as Character, an element naming no class is no item, and boxed
	 * values in a list come back from their own XML.
	 */
	@Test
	public void charElementsReadAsCharacters()
	{
		ParameterConstraints chars = (ParameterConstraints)ServiceDefinitionFile.StringToObject("<com.dratetro.dms.utils.ParameterConstraints><iList>"
			+ "<vectorOfchar><char>x</char><nosuch>1</nosuch><char>7</char></vectorOfchar></iList></com.dratetro.dms.utils.ParameterConstraints>");
		// Element order is kept, "7" is read as a character rather than a number, and the nosuch
		// element is skipped.
		assertEquals(Arrays.asList('x', '7'), chars.iList);

		ParameterConstraints boxed = new ParameterConstraints();
		// Vector equality uses each element's equals, so 7 must come back as an Integer and not as
		// the Character '7'.
		boxed.iList = new Vector<Object>(Arrays.asList('x', 7, true));
		String xml = ServiceDefinitionFile.ObjectToString(boxed, false);
		assertEquals(boxed.iList, ((ParameterConstraints)ServiceDefinitionFile.StringToObject(xml)).iList);
	}

	/**
	 * The DOM helpers read a tag's text, set the text of an empty element and remove tags under a
	 * given node or, nested at any depth, under the whole document.
	 */
	@Test
	public void domHelpersReadSetAndRemoveTags() throws Exception
	{
		// b occurs inside a and again at the top level; c and d are empty elements.
		XMLParser p = new XMLParser("<com.dratetro.dms.utils.DMSString><a><b>old</b><c/><d/></a><b>top</b></com.dratetro.dms.utils.DMSString>");
		// The first b in document order is the nested one, so "old" is returned.
		assertEquals("old", p.getTagValue("b"));
		Node a = p.getTagNode("a", 0);
		p.setElementText(a, "c", "new");
		assertEquals("new", p.getElementText(p.getTagNode("c", 0)));

		// Once b under a is removed, the first b in the document is the top-level one.
		p.setElementText(a, "b", null);
		assertEquals("top", p.getTagValue("b"));
		// A null node stands for the whole document, so d is removed even though it is nested
		// inside a.
		p.setElementText(null, "d", null);
		assertNull(p.getTagNode("d", 0));
	}

	/**
	 * A written file reads back into the same definition; a missing file gives null.
	 */
	@Test
	public void writtenFileReadsBack() throws Exception
	{
		// A fresh temporary directory lets the test delete the file and then check that reading a
		// missing file gives null.
		File dir = Files.createTempDirectory("sdf").toFile();
		File file = new File(dir, "transcode.xml");
		ServiceDefinition sd = makeDefinition();
		assertTrue(ServiceDefinitionFile.WriteFile(file, sd, true));
		assertSameDefinition(sd, ServiceDefinitionFile.ReadFile(file));
		file.delete();
		assertFalse(file.exists());
		assertNull(ServiceDefinitionFile.ReadFile(file));
		dir.delete();
	}
}
