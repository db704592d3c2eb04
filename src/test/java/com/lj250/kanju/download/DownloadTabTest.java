/*
 * Drives the main screen's 缓存 tab through both of its states against the stub server. A followed
 * category is saved to the database before launch, so the empty tab has shows to recommend. The
 * test then downloads co12 with the show page's own steps and checks that the tab lists it instead
 * of recommendations and that the row leads to the download screen. Finally it deletes the
 * download with a swipe and checks that the database row, the episode records and the show's
 * folder are gone and the recommendations come back.
 */
package com.lj250.kanju.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.download.activitys.DownloadCatalogActivity;
import com.lj250.kanju.download.activitys.DownloadFragment;
import com.lj250.kanju.model.Course;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 缓存 tab lists the downloaded shows, or recommends shows of the followed categories when there are none. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTabTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@Test
	public void downloadedShowsOrRecommendations() {
		Catagory followed = new Catagory();
		followed.setCatagoryId("c3b");
		followed.setName("日本动漫");
		// Saved before the main screen launches, so the category is already there when the tab
		// first reads it.
		DbManager.getInstance().saveOne(followed);
		Host host = new Host();
		RootFragmentActivity main = (RootFragmentActivity) host.launch(RootFragmentActivity.class);
		// The stub server's newer version brings up the update prompt first.
		host.await(() -> host.texts().contains("以后再说"));
		host.tap("以后再说");
		// The update prompt has to be dismissed first, or the tab cannot be reached.
		host.tap("缓存");
		host.await(() -> host.texts().contains("推荐视频"));
		// co12 is the one show of the followed category.
		assertTrue(host.texts().contains("机械少年"));
		assertFalse(host.texts().contains("迷雾港湾"));
		host.tap("机械少年");
		assertTrue(host.current() instanceof CourseDetailActivity);
		host.back();
		// Lets Back finish and the main screen come back to the front before the download starts.
		host.run(500);

		// Loads co12 from the server as the show page does, opens the episode choice with it, then
		// taps 下载.
		Downloads.download(host, Downloads.choose(host, Downloads.show(host, "co12")));
		host.run(500);
		assertTrue(host.current() == main);
		assertFalse(host.texts().contains("推荐视频"));
		assertTrue(host.texts().contains("机械少年"));
		host.tap("机械少年");
		DownloadCatalogActivity queue = (DownloadCatalogActivity) host.current();
		assertTrue(host.texts().contains("下载管理"));
		// Waits until episode index 2 of co12 reports downloaded, so the deletion below acts on a
		// finished download.
		host.await(() -> DownloadQueueTest.downloaded("co12").get(2));
		queue.finish();
		host.run(500);

		DownloadFragment tab = null;
		// The fragment manager holds every tab of the main screen, so the download tab is picked
		// out by type. If none matches, tab stays null and the delete below throws.
		for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof DownloadFragment) {
				tab = (DownloadFragment) f;
			}
		}
		// Row 0 is the only download, co12.
		assertTrue(Downloads.delete(host, tab.recyclerView, 0));
		assertTrue(((List<?>) DbManager.getInstance().loadAll(new Course())).isEmpty());
		assertEquals(0, DownloadQueueTest.episodes("co12").size());
		// An empty path resolves to the show's folder itself, so this checks that the whole folder
		// was removed.
		assertFalse(Downloads.file("co12", "").exists());
		host.await(() -> host.texts().contains("推荐视频"));
	}
}
