/*
 * One test takes each record type through the calls a caller makes on it. These are ProviderInfo
 * copy, compareTo and update; a ServiceInfoList lookup past its end; NotifyInfo comparison when
 * either flag differs; the type of a new ConnectionInfo; and a MessageInfo body holding markup and
 * non-ASCII text.
 */
package com.dratetro.dms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dratetro.dms.utils.ConnectionInfo;
import com.dratetro.dms.utils.MessageInfo;
import com.dratetro.dms.utils.NotifyInfo;
import com.dratetro.dms.utils.ProviderInfo;
import com.dratetro.dms.utils.ServiceInfo;
import com.dratetro.dms.utils.ServiceInfoList;

import org.junit.Test;

/**
 * The connection, user, provider, service and message records, used from outside the library's
 * package as a caller uses them.
 */
public class RecordsTest
{
	@Test
	public void recordsCompareCopyAndUpdateTheirFields()
	{
		ProviderInfo p1 = new ProviderInfo();
		p1.setProviderName("render1");
		p1.setServiceName("Transcode");
		p1.setUIServiceName("Nice Name");
		p1.setPrivateInfo("key=\u00e9");
		p1.setConnected(true);
		ProviderInfo p2 = new ProviderInfo();
		// copy takes over the UI name, the private info and the connected flag, and the result
		// compares equal to its source.
		p2.copy(p1);
		assertEquals("Nice Name", p2.getUIServiceName());
		assertEquals("key=\u00e9", p2.getPrivateInfo());
		assertEquals(true, p2.getConnected());
		assertEquals(0, p2.compareTo(p1));
		ProviderInfo rename = new ProviderInfo();
		rename.setMachineName("host2");
		// The update source only sets a machine name, yet afterwards p2 no longer compares equal
		// to p1, while the provider name stays render1.
		p2.update(rename);
		assertEquals("render1", p2.getProviderName());
		assertNotEquals(0, p1.compareTo(p2));

		ServiceInfo info = new ServiceInfo();
		info.setName("Transcode");
		ServiceInfoList services = new ServiceInfoList();
		services.addElement(info);
		assertSame(info, services.elementAt(0));
		// An index past the end gives null instead of throwing.
		assertNull(services.elementAt(1));

		NotifyInfo n1 = new NotifyInfo();
		n1.setEMail("ops@example.com");
		n1.setNotifyOnErrors(true);
		n1.setNotifyOnCompletion(true);
		NotifyInfo n2 = new NotifyInfo();
		n2.copy(n1);
		assertEquals(0, n1.compareTo(n2));
		// Each flag is changed alone and then restored, showing that either one by itself makes
		// compareTo non-zero.
		n2.setNotifyOnErrors(false);
		assertNotEquals(0, n1.compareTo(n2));
		n2.setNotifyOnErrors(true);
		n2.setNotifyOnCompletion(false);
		assertNotEquals(0, n1.compareTo(n2));

		ConnectionInfo c = new ConnectionInfo();
		// A new ConnectionInfo does not start as PROVIDER.
		assertNotEquals(ConnectionInfo.PROVIDER, c.getType());

		MessageInfo m = new MessageInfo();
		m.setBody("<b>done</b> & caf\u00e9");
		assertEquals("<b>done</b> & caf\u00e9", m.getBody());
	}
}
