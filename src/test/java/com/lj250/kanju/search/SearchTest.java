/*
 * Drives the search screen from the main screen through Host, checking the visible texts, the
 * COURSE_ID extra of the opened detail screen and the SearchResultItem rows in DbManager. The rows
 * are the state shared between the steps: the test clears them to reach the paths where no terms
 * are stored, then waits for them to be filled again. One StubServer serves the whole class. The
 * failure test stops it and restarts it on the same port, so the other test, run in either order,
 * still finds it.
 */
package com.lj250.kanju.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.search.models.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Search: hot terms and history, results as the keyword is typed, opening a show, and a server out of reach. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// server.port() later reads back the port this call got, so the restart in the failure
		// test reuses it.
		server = Servers.start(0);
	}

	private static SearchActivity open(Host host) {
		host.tap("关注");
		host.tap("搜索");
		// The cast assumes the second tap brought the search screen to the front; any other screen
		// there throws ClassCastException.
		return (SearchActivity) host.current();
	}

	private static Host start() {
		Host host = new Host();
		// Waits until at least one SearchResultItem row is stored, so every test starts from a
		// filled table before clearing it on purpose.
		host.await(() -> !((List<?>) DbManager.getInstance().loadAll(new SearchResultItem())).isEmpty());
		host.launch(RootFragmentActivity.class);
		// Waits for a dialog on the main screen and dismisses it with "以后再说", so later taps reach
		// the screen beneath it.
		host.await(() -> host.frontDialog() != null);
		host.tap("以后再说");
		return host;
	}

	@Test
	public void typingFindsShowsAndATappedOneIsKeptAndReported() {
		Host host = start();
		SearchActivity search = open(host);
		assertTrue(host.texts().containsAll(List.of("热搜榜", "樱坂食堂", "迷雾港湾")));
		assertFalse(host.texts().contains("搜索历史"));

		host.type("搜索", "便利");
		// assertEquals on the whole list proves that only the field text, the cancel label and the
		// single match are shown: no hot terms and no history.
		assertEquals(List.of("便利", "取消", "春日便利店"), host.texts());
		host.tap("春日便利店");
		assertTrue(host.current() instanceof CourseDetailActivity);
		assertEquals("co03", host.current().getIntent().getStringExtra("COURSE_ID"));
		host.back();

		// Clear empties the field and brings back the terms; a keyword that finds nothing leaves them shown.
		host.tapId("search_clear_btn");
		assertEquals("", search.mEditText.getText().toString());
		assertTrue(host.texts().contains("热搜榜"));
		host.type("搜索", "不存在的剧");
		// The search runs asynchronously, so this waits for the loading layout to go before
		// checking that the hot terms stayed.
		host.await(() -> search.loadingLayout.getVisibility() != View.VISIBLE);
		assertTrue(host.texts().contains("热搜榜"));
		host.tap("取消");
		assertTrue(host.current() instanceof RootFragmentActivity);

		// Next time the tapped show is in the history; with no stored hot terms the sync fetches them, with the
		// reported show among them.
		DbManager.getInstance().clearByType(new SearchResultItem(), null);
		open(host);
		assertTrue(host.texts().containsAll(List.of("搜索历史", "春日便利店", "删除")));
		assertFalse(host.texts().contains("热搜榜"));
		// The history shows at once from the earlier tap, but the hot terms come only after the
		// sync refills the emptied table.
		host.await(() -> names().contains("春日便利店"));

		// Deleting the history with no hot terms stored leaves nothing to list: the empty hint shows.
		DbManager.getInstance().clearByType(new SearchResultItem(), null);
		host.tap("删除");
		assertEquals(List.of("取消", "暂无搜索结果"), host.texts());
		// Waits for the refill before leaving, so the next open has stored terms and shows "热搜榜".
		host.await(() -> !names().isEmpty());
		host.back();
		open(host);
		assertTrue(host.texts().contains("热搜榜"));
		assertFalse(host.texts().contains("搜索历史"));
	}

	@SuppressWarnings("unchecked")
	private static List<String> names() {
		List<String> names = new ArrayList<>();
		// The unchecked cast assumes loadAll hands back a list of SearchResultItem when given a
		// SearchResultItem.
		for (SearchResultItem item : (List<SearchResultItem>) DbManager.getInstance().loadAll(new SearchResultItem())) {
			names.add(item.name);
		}
		return names;
	}

	@Test
	public void aSearchWithTheServerOutOfReachSaysSoAndKeepsTheTerms() throws Exception {
		Host host = start();
		SearchActivity search = open(host);
		server.stop();
		try {
			host.type("搜索", "便利");
			// Any toast ends the wait. Its text is not checked, only that the screen stayed as it
			// was.
			host.await(() -> ShadowToast.getTextOfLatestToast() != null);
			assertTrue(host.texts().containsAll(List.of("热搜榜", "樱坂食堂")));
			assertNotEquals(View.VISIBLE, search.loadingLayout.getVisibility());
			assertTrue(host.current() == search);
		} finally {
			// Runs in finally, so a failed assertion still leaves a server on the same port and
			// base URL for the rest of the class.
			server = StubServer.start(server.port());
		}
	}
}
