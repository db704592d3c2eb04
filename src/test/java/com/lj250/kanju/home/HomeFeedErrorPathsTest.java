/*
 * Runs the home tab first against a server that answers with an error, then with no server at all,
 * then with the stub server brought up on the same port. At each step it checks the reload view
 * and the latest toast. The port is read before the failing server stops, so the stub can take its
 * place and the app's requests to that port reach it.
 */
package com.lj250.kanju.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.R;
import com.lj250.kanju.home.activitys.HomeFragment;
import com.sun.net.httpserver.HttpServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The home feed when the server answers with an error code, then cannot be reached, then is back. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedErrorPathsTest {
	private static HttpServer failing;

	@BeforeClass
	public static void startFailingServer() throws Exception {
		failing = Servers.failing();
	}

	@Test
	public void theReloadViewShowsAndItsRetryLoadsTheFeed() throws Exception {
		Host host = new Host();
		// false: the failing server offers no update, so no update dialog is waited for.
		HomeFragment home = HomeFeedTest.home(host, false);
		String networkError = home.getString(R.string.network_error);
		host.await(() -> home.reloadingLayout.getVisibility() == View.VISIBLE);
		host.await(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
		// The reload view shows the network error text even though the server did answer.
		assertEquals(networkError, home.reloadingLayoutText.getText().toString());

		// No server at all: the retry ends on the reload view again.
		int port = failing.getAddress().getPort();
		failing.stop(0);
		// Clearing the toasts lets the next wait see only a toast caused by the retry.
		ShadowToast.reset();
		// The retry control shows the network error string, so it can be tapped by that text.
		assertTrue(host.tap(networkError));
		host.await(() -> ShadowToast.getTextOfLatestToast() != null);
		// A toast other than the error answer's shows that the retry reached no server at all.
		assertNotEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, home.reloadingLayout.getVisibility());

		// The server is back: the retry loads the feed.
		StubServer.start(port);
		assertTrue(host.tap(networkError));
		// 26 rows is the full first page, as HomeFeedTest counts it.
		host.await(() -> home.recyclerView.getAdapter().getItemCount() == 26);
		assertEquals(View.GONE, home.reloadingLayout.getVisibility());
		assertTrue(host.texts().contains("推荐"));
	}
}
