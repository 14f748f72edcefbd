/*
 * A receiver runs Recieve on a second thread while the test thread retries Send until it succeeds,
 * because the receiver may not be listening yet. The AtomicReference carries the received subject
 * and message back across threads.
 */
package com.dratetro.dms.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class DMSPopUpMessageTest
{
	/**
	 * A message sent to localhost:8081 is received as its subject and message; with
	 * nobody listening Send fails.
	 */
	@Test
	public void sentMessageIsReceived() throws InterruptedException
	{
		AtomicReference<String[]> received = new AtomicReference<String[]>();
		Thread receiver = new Thread(() -> received.set(new DMSPopUpMessage().Recieve()));
		receiver.start();
		boolean sent = false;
		// The loop allows up to 100 tries 50 ms apart, about five seconds in all.
		for (int i = 0; i < 100 && !sent; i++)
		{
			Thread.sleep(50);
			sent = DMSPopUpMessage.Send("localhost:8081", "Job done", "clip.mov is ready");
		}
		assertTrue(sent);
		receiver.join(5000);
		assertArrayEquals(new String[] { "Job done", "clip.mov is ready" }, received.get());

		// The receiver has already taken its one message and its thread has been joined, so this
		// Send finds no listener.
		assertFalse(DMSPopUpMessage.Send("localhost:8081", "Job done", "nobody hears this"));
	}
}
