/*
 * Runs ContentLoader requests under Robolectric against a StubServer shared by the whole class.
 * Through the Report subclass it reads back the one log call each request ends in, together with
 * the MessageEvent values posted on the default EventBus. Registering on the bus for each test
 * fills the events list, and Report.await pumps the main looper until log fires. The
 * unreachable-server test stops the shared server and starts it again on the same port, so later
 * tests still find it.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.data.ContentLoader;

import app.constant.ResultCode;
import app.model.MessageEvent;
import d.c.a.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

/** Each kind of answer reaches the app's reporter through ResultSubscriber as ContentLoader joins them. */
@RunWith(RobolectricTestRunner.class)
public class ResultSubscriberTest {
	private static StubServer server;
	private final List<String> events = new ArrayList<>();

	@BeforeClass
	public static void startServer() throws Exception {
		// The port it listens on is read back with port() when a test must restart it there.
		server = Servers.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void listen() {
		// Registering before each request means no event posted during it is missed; unregistering
		// afterwards keeps this instance from receiving a later test's events.
		EventBus.getDefault().register(this);
	}

	@After
	public void stopListening() {
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(MessageEvent event) {
		events.add(event.getValue());
	}

	@Test
	public void successHandsOnTheData() throws Exception {
		CatagoryQuery query = new CatagoryQuery();
		query.setOrderByTimer("createTime ASC");
		query.setLimit(30);
		query.setOffset(0);
		Report report = new Report();
		new ContentLoader(null).loadCatagoryTree(query, report);
		report.await();
		assertNull(report.error);
		assertEquals(ResultCode.SUCCESS, report.code);
		CatagoryNode first = ((List<CatagoryNode>) report.data).get(0);
		// Name and child count are joined so one assertion reports both; the server's first
		// category must be 剧集 with four children.
		assertEquals("剧集 4", first.getCatagory().getName() + " " + first.getCatagoryList().size());
	}

	@Test
	public void logoutCodeReportsTheMessageThenPostsTheLogoutEvents() throws Exception {
		Report report = new Report();
		new ContentLoader(null).refreshToken(report);
		report.await();
		assertEquals("登录过期，请重新登录 " + ResultCode.LOGOUT, report.error + " " + report.code);
		// An empty snapshot proves log ran before any logout event was posted; the two events then
		// follow in exactly this order.
		assertTrue(report.eventsBefore.isEmpty());
		assertEquals(Arrays.asList("LOGOUT_MINE", "DO_LOIGIN_VIEW"), events);
	}

	@Test
	public void errorCodeReportsTheServersMessage() throws Exception {
		User user = new User();
		user.setEmail("nobody@example.com");
		user.setPassword("wrong");
		Report report = new Report();
		new ContentLoader(null).loginByEmail(user, report);
		report.await();
		assertEquals("邮箱或密码错误 500", report.error + " " + report.code);
		assertTrue(events.isEmpty());
		assertFalse(User.hasUser());
	}

	@Test
	public void noNetworkAsksToCheckTheNetwork() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is reported DISCONNECTED, which the loader turns into the
		// network-check message with code -100.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		Report report = new Report();
		new ContentLoader(null).refreshToken(report);
		report.await();
		assertEquals("请检查您的网络! -100", report.error + " " + report.code);
		assertTrue(events.isEmpty());
	}

	@Test
	public void unreachableServerReportsTheFailure() throws Exception {
		int port = server.port();
		server.stop();
		try {
			Report report = new Report();
			new ContentLoader(null).refreshToken(report);
			report.await();
			assertEquals("-100", report.code);
			// The error text is the assertion's message, so a failure shows it; it must end with
			// the stopped server's address.
			assertTrue(report.error, report.error.endsWith("127.0.0.1:" + port));
		} finally {
			// Restarted on the same port in finally, so the shared server is back for the
			// remaining tests even when an assertion fails.
			server = Servers.start(port);
		}
	}

	/** Records the one call a request makes, and the events posted before it. */
	private final class Report extends ConsoleReporter {
		/**
		 * volatile, so a write to fired from any thread is seen by the polling loop in await.
		 */
		private volatile boolean fired;
		private Object data;
		private String error;
		private String code;
		private List<String> eventsBefore;

		@Override
		public void log(Object data, String error, String code) {
			this.data = data;
			this.error = error;
			this.code = code;
			// A copy, so later events do not change the record of what was posted before log.
			eventsBefore = new ArrayList<>(events);
			fired = true;
		}

		/** Lets the background call run and its result reach the main looper. */
		void await() throws InterruptedException {
			// Polls every 20 ms for up to 15 s, idling the main looper each time so results posted
			// there are delivered.
			for (long end = System.currentTimeMillis() + 15000; !fired && System.currentTimeMillis() < end; ) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue("no report", fired);
		}
	}
}
