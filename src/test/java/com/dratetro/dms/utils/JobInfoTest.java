/*
 * Covers JobInfo state tests against bit maps, priority limits and Base64 storage of the name. A
 * table of changes then checks that compareTo, equals, copy and update each handle a change to
 * every kind of field. full() builds the populated record those checks start from.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class JobInfoTest
{
	/**
	 * The state is tested against maps of state bits, with HISTORY split by its error and
	 * DELETED in none of them.
	 */
	@Test
	public void stateTestsAndNames()
	{
		JobInfo j = new JobInfo();
		j.setState(JobInfo.PROCESSING);
		assertTrue(j.testState(JobInfo.Map_PROCESSING));
		// Maps for other states fail even when several are ORed together.
		assertFalse(j.testState(JobInfo.Map_QUEUED | JobInfo.Map_DONE));
		assertEquals("Processing", j.getStateName());

		j.setState(JobInfo.HISTORY);
		assertTrue(j.testState(JobInfo.Map_History));
		assertTrue(j.testState(JobInfo.Map_HistAndDone));
		assertFalse(j.testState(JobInfo.Map_HistAndErr));
		j.setJobError(new JobError("disk full"));
		assertTrue(j.testState(JobInfo.Map_HistAndErr));
		assertFalse(j.testState(JobInfo.Map_HistAndDone));

		j.setState(JobInfo.DELETED);
		assertFalse(j.testState(JobInfo.Map_DONE));
	}

	/**
	 * Priorities outside 1..100 are clamped, and the name is kept in Base64.
	 */
	@Test
	public void priorityAndName()
	{
		JobInfo j = new JobInfo();
		// A new JobInfo starts at priority 100.
		assertEquals(100, j.getPriority());
		j.setPriority(0);
		// 0 gives 50 while 250 gives 100, so a value below the range becomes 50, not 1.
		assertEquals(50, j.getPriority());
		j.setPriority(250);
		assertEquals(100, j.getPriority());
		j.setPriority(7);
		assertEquals(7, j.getPriority());

		j.setName("caf\u00e9 & <night>");
		assertEquals("caf\u00e9 & <night>", j.getName());
		// iName is the package field holding the stored form, the Base64 of the name's UTF-8
		// bytes.
		assertEquals("Y2Fmw6kgJiA8bmlnaHQ+", j.iName);
	}

	/**
	 * Every field is set, so each change in the table below differs from a real value rather than
	 * from a default.
	 */
	static JobInfo full()
	{
		return new JobInfo(new JobID("J1"), new JobID("B1"), "Transcode", 5, JobInfo.QUEUED,
			"render1", "render2", "ingest", "alice", "clip", true,
			new Date(1000000), new Date(2000000), new Date(3000000), new Date(4000000),
			new JobStatus(3, "run", "detail"), new JobError(), new NotifyInfo());
	}

	/**
	 * CompareTo notices a change of each kind of field; copy and update take it over.
	 */
	@Test
	public void compareCopyAndUpdateSeeEveryKindOfField()
	{
		NotifyInfo notify = new NotifyInfo();
		notify.setEMail("ops@example.com");
		// There is one change for each kind of field: an ID, a plain string, an int, a state, the
		// Base64 name, a boolean, a date, an error, a notify record and the profile name.
		List<Consumer<JobInfo>> changes = Arrays.asList(
			j -> j.setID(new JobID("J2")),
			j -> j.setService("Archive"),
			j -> j.setPriority(6),
			j -> j.setState(JobInfo.DONE),
			j -> j.setName("other"),
			j -> j.setIgnoreResults(false),
			j -> j.setStartTime(new Date(9000000)),
			j -> j.setJobError(new JobError("failed")),
			j -> j.setNotify(notify),
			j -> j.setProfileName("Fast"));
		for (Consumer<JobInfo> change : changes)
		{
			// A fresh original and copy are made for each change, so changes do not pile up across
			// iterations.
			JobInfo original = full();
			JobInfo changed = new JobInfo();
			changed.copy(original);
			assertTrue(changed.equals(original));
			change.accept(changed);
			assertNotEquals(0, original.compareTo(changed));
			assertFalse(original.equals(changed));

			JobInfo updated = full();
			// updated starts as a separate full() record; comparing 0 afterwards shows update took
			// over the changed field.
			updated.update(changed);
			assertEquals(0, updated.compareTo(changed));
		}
	}
}
