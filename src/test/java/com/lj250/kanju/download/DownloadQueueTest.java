/*
 * Follows one show's episodes through the download screen from a state left by an earlier visit: a
 * stored downloading flag, pause and resume, completion with files on disk and a notification, the
 * choice screen marking what is downloaded, and deletion down to nothing. The static helpers read
 * the tables through DbManager on every call, so await lambdas see current values;
 * DownloadErrorPathsTest uses them too.
 */
package com.lj250.kanju.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.Servers;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.download.activitys.DownloadCatalogActivity;
import com.lj250.kanju.download.activitys.SelectCatalogActivity;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download screen fetches the chosen episodes one after another, pauses and resumes, deletes. */
@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@Test
	public void episodesDownloadOneAfterAnother() throws Exception {
		Host host = new Host();
		Downloads.download(host, Downloads.choose(host, Downloads.show(host, "co01")));
		// The first episode was under way when the screen was last left.
		CatalogItem first = episodes("co01").get(0);
		// Stored so the queue screen opens as if the first episode had been interrupted.
		first.setDownloading(true);
		DbManager.getInstance().updateCatalog(first, null);

		DownloadCatalogActivity queue = Downloads.queue(host, "co01");
		// Paused while the queue fetches the first episode's files.
		host.await(() -> RootApplication.getRootInstance().getSerialQueue() != null);
		assertTrue(host.tap("全部暂停"));
		assertTrue(host.texts().contains("全部开始"));
		// Time for a fetch in progress to stop; afterwards no episode is done and the second has
		// no temporary playlist, so the pause held before the queue moved on.
		Thread.sleep(1500);
		host.run(500);
		assertEquals(List.of(false, false, false), downloaded("co01"));
		assertFalse(Downloads.file("co01", "co01e2_tmp.m3u8").exists());

		assertTrue(host.tap("全部开始"));
		assertTrue(host.texts().contains("全部暂停"));
		host.await(() -> downloaded("co01").equals(List.of(true, true, true)));
		host.run(300);
		// One 立即播放 per episode once all three are done.
		assertEquals(Collections.nCopies(3, "立即播放"), shown(host, "立即播放"));
		for (CatalogItem episode : episodes("co01")) {
			assertEquals(100, episode.getDownloadProgress());
			String hls = "platform/media/co01/" + episode.getCatalogId() + "/hls/";
			// Each episode needs its playlist in the show's folder and the key and two segments
			// under its hls path.
			for (String file : new String[]{episode.getCatalogId() + ".m3u8", hls + "video.key", hls + "seg0.ts", hls + "seg2.ts"}) {
				assertTrue(file, Downloads.file("co01", file).isFile());
			}
			// The temporary playlist is removed once the episode completes.
			assertFalse(Downloads.file("co01", episode.getCatalogId() + "_tmp.m3u8").exists());
		}
		Notification shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("下载任务开始...", shadowOf(shown).getContentText());

		// The bottom button opens the choice, which asks the server and shows what is downloaded.
		host.tap("下载");
		host.await(() -> host.current() instanceof SelectCatalogActivity && host.texts().contains("已下载"));
		assertEquals(3, shown(host, "已下载").size());
		host.current().finish();
		host.run(300);

		// Deleting an episode keeps the others and their section; deleting the last drops the show and its folder.
		assertTrue(Downloads.delete(host, queue.recyclerView, 1));
		// Deleting the first episode keeps the other two and the 选集 section row on screen.
		assertEquals(List.of("co01e2", "co01e3"), ids(episodes("co01")));
		assertEquals(List.of("选集", "第2集", "第3集"), shown(host, "选集", "第2集", "第3集"));
		assertTrue(Downloads.delete(host, queue.recyclerView, 1));
		assertTrue(Downloads.delete(host, queue.recyclerView, 1));
		assertTrue(queue.isFinishing());
		assertTrue(episodes("co01").isEmpty());
		assertTrue(((List<?>) DbManager.getInstance().loadAll(new Course())).isEmpty());
		// Deleting the last episode removes the show's folder as well.
		assertFalse(Downloads.file("co01", "").exists());
	}

	@SuppressWarnings("unchecked")
	static List<CatalogItem> episodes(String courseId) {
		List<CatalogItem> rows = new ArrayList<>();
		for (CatalogItem row : (List<CatalogItem>) DbManager.getInstance().queryCatalogs(new CatalogItem(), courseId, null, null)) {
			// Only cellType 0 rows are episodes; section rows are left out.
			if (row.getCellType() == 0) {
				rows.add(row);
			}
		}
		return rows;
	}

	static List<Boolean> downloaded(String courseId) {
		List<Boolean> flags = new ArrayList<>();
		for (CatalogItem row : episodes(courseId)) {
			flags.add(row.isDownloaded());
		}
		return flags;
	}

	private static List<String> ids(List<CatalogItem> rows) {
		List<String> ids = new ArrayList<>();
		for (CatalogItem row : rows) {
			ids.add(row.getCatalogId());
		}
		return ids;
	}

	private static List<String> shown(Host host, String... texts) {
		// Keeps matching texts in screen order, duplicates included, so both the count and the
		// order can be asserted.
		List<String> found = new ArrayList<>(host.texts());
		found.retainAll(List.of(texts));
		return found;
	}
}
