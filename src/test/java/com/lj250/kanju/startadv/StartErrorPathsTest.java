/*
 * Runs against the HttpServer from Servers.failing rather than a StubServer. The first phase waits
 * for the error toast, then lets the countdown reach the category choice and waits for its reload
 * layout. The second phase stops the server, clears the toasts and taps the reload text. It
 * expects a different toast and the category screen still open.
 */
package com.lj250.kanju.startadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.startadv.activity.AppStartActivity;
import com.sun.net.httpserver.HttpServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start when the server answers every request with an error code, and then cannot be reached at all. */
@RunWith(RobolectricTestRunner.class)
public class StartErrorPathsTest {
	private static HttpServer server;

	@BeforeClass
	public static void startFailingServer() throws Exception {
		server = Servers.failing();
	}

	@Test
	public void theAppShowsTheMessageAndGoesOn() {
		Host host = new Host();
		host.launch(AppStartActivity.class);
		host.await(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
		// The cast expects the category choice after 6500 ms, because nothing is stored.
		StartCatagoryActivity choice = (StartCatagoryActivity) host.run(6500);
		host.await(() -> choice.reloadingLayout.getVisibility() == View.VISIBLE);
		assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());

		// stop(0) closes the HttpServer without waiting for open exchanges. It is not restarted,
		// since no other test in this class uses it.
		server.stop(0);
		// Resetting makes the wait below end only on a toast raised by the retry, not on the
		// earlier one.
		ShadowToast.reset();
		assertTrue(host.tap("请检查您的网络!"));
		host.await(() -> ShadowToast.getTextOfLatestToast() != null);
		// A message other than "服务器维护中" shows that an unreachable server is reported apart from an
		// error answer.
		assertNotEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, choice.reloadingLayout.getVisibility());
		assertTrue(host.current() == choice && !choice.isFinishing());
	}
}
