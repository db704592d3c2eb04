/*
 * Drives every home-feed list screen through a server failure and a recovery, using a local HTTP
 * front placed between the app and the stub server. The front reads one static flag: while it is
 * set, every request gets a fixed error body, and otherwise the request is forwarded to the stub
 * and its answer relayed. The tests flip the flag between steps, so the order of setting it and
 * acting on a screen decides which answer a load sees. One test covers the reload view after a
 * failed first load, the other a failed next page.
 */
package com.lj250.kanju.home;

import static com.lj250.kanju.home.Lists.awaitShows;
import static com.lj250.kanju.home.Lists.loadMore;
import static com.lj250.kanju.home.Lists.open;
import static com.lj250.kanju.home.Lists.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.home.activitys.ActorProActivity;
import com.lj250.kanju.home.activitys.ChannelActivity;
import com.lj250.kanju.home.activitys.HightScoreActivity;
import com.lj250.kanju.home.activitys.HightScoreTwoActivity;
import com.lj250.kanju.home.activitys.HotSearchActivity;
import com.lj250.kanju.home.activitys.MoreCourseActivity;
import com.lj250.kanju.home.activitys.RemmondActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The lists' shared error paths, against a server that answers with an error code while failing is set. */
@RunWith(RobolectricTestRunner.class)
public class ListErrorPathsTest {
	/**
	 * Written by the test thread and read on the server's handler thread, hence volatile. True
	 * makes every request answer with the error body instead of being forwarded.
	 */
	private static volatile boolean failing;

	@BeforeClass
	public static void startServers() throws Exception {
		// The stub supplies the real answers. Only its base URL is used here, while the front
		// listens on its own port.
		StubServer stub = Servers.start(0);
		// Port 0 lets the system pick a free port, which is read back once the front has started.
		HttpServer front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		front.createContext("/", exchange -> {
			// The error body is the default and is replaced only when forwarding. The error code
			// sits in the JSON, and the HTTP status stays 200 either way.
			byte[] body = "{\"code\":\"500\",\"message\":\"服务器维护中\"}".getBytes(StandardCharsets.UTF_8);
			if (!failing) {
				HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl().replace("/platform/", "")
						+ exchange.getRequestURI()).openConnection();
				// Every forwarded call is sent as POST, with the original content type and body
				// copied over.
				c.setRequestMethod("POST");
				c.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
				c.setDoOutput(true);
				c.getOutputStream().write(exchange.getRequestBody().readAllBytes());
				body = c.getInputStream().readAllBytes();
			}
			// The declared length must match the body written below, or the client reads a short
			// or hanging response.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		front.start();
		// Sets the front's address as the kanju.apiBaseUrl property, with the same /platform/ path
		// the forwarder strips.
		System.setProperty("kanju.apiBaseUrl", "http://127.0.0.1:" + front.getAddress().getPort() + "/platform/");
	}

	@Test
	public void anErrorCodeShowsTheReloadViewAndItsRetryLoadsTheList() {
		Host host = new Host();
		// Each row holds a screen class, a show name its first page lists, and the extras the home
		// feed passes as key/value pairs.
		Object[][] screens = {
				{ChannelActivity.class, "迷雾港湾", new String[] {"COURSE_ID", "c1a", "PRO_LEVEL_ID", "2"}},
				{HotSearchActivity.class, "樱坂食堂", new String[0]},
				{HightScoreActivity.class, "全部", new String[0]},
				{HightScoreTwoActivity.class, "竹林小侠", new String[0]},
				{MoreCourseActivity.class, "动作片", new String[] {"CATALOG_CATA_ID", "c2"}},
				{RemmondActivity.class, "竹林小侠", new String[0]},
				{ActorProActivity.class, "喜从天降", new String[] {"ACTORE_ANME", "周星驰"}}};
		for (Object[] screen : screens) {
			// Set before opening, so the screen's first load gets the error body.
			failing = true;
			@SuppressWarnings("unchecked")
			BTBaseFragmentActivity<?> list = open(host, (Class<BTBaseFragmentActivity<?>>) screen[0], (String[]) screen[2]);
			// Waits for the reload view to appear; the show name must then be absent.
			host.await(() -> list.reloadingLayout.getVisibility() == View.VISIBLE);
			assertFalse(host.texts().contains(screen[1]));

			// Cleared before the tap so the retry reaches the stub and the list fills.
			failing = false;
			// The reload view's text is the tap target, and the assertion fails if that text is
			// not found.
			assertTrue(host.tap("请检查您的网络!"));
			host.await(() -> host.texts().contains(screen[1]));
			assertEquals(View.GONE, list.reloadingLayout.getVisibility());
			// Finishing the screen lets the next row's screen be the one open reads back through
			// host.current().
			list.finish();
		}
	}

	@Test
	public void aFailedNextPageKeepsTheRowsAndEndsLoadingMoreUntilAPullDown() {
		Host host = new Host();
		// This channel's first page holds 10 shows and the next page adds 2, as the counts below
		// expect.
		ChannelActivity films = open(host, ChannelActivity.class, "COURSE_ID", "c2", "PRO_LEVEL_ID", "1");
		awaitShows(host, films.recyclerView, 10);

		failing = true;
		// The next-page request now fails. The list should mark itself fully loaded, toast the
		// server's message and keep its 10 rows.
		loadMore(host, films.mRefreshLayout);
		host.await(() -> films.isLoadAll);
		assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
		assertEquals(10, shows(films.recyclerView).size());

		failing = false;
		// With the server answering again, a pull-up still adds nothing while isLoadAll stays set.
		loadMore(host, films.mRefreshLayout);
		host.run(1000);
		assertEquals(10, shows(films.recyclerView).size());

		// A pull-down reloads page one. The 500 ms run lets the refresh start before the wait
		// checks isRefreshing, which would otherwise still read false.
		films.mRefreshLayout.autoRefresh(true, false);
		host.run(500);
		host.await(() -> !films.isLoadAll && !films.mRefreshLayout.isRefreshing());
		// Only after the refresh has cleared isLoadAll does the next page load, bringing the count
		// to 12.
		loadMore(host, films.mRefreshLayout);
		awaitShows(host, films.recyclerView, 12);
	}
}
