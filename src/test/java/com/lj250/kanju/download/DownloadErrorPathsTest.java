/*
 * Runs the download queue through its failure and interruption cases, each starting from
 * Downloads.show, choose and download, then opening the queue for the show. Progress is judged by
 * the stored isDownloaded flags and by files under the show's folder. A system property slows the
 * server's segments so a delete can land while files are still being fetched; it is cleared after
 * every test so it cannot slow the next.
 */
package com.lj250.kanju.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.Servers;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.download.activitys.DownloadCatalogActivity;
import com.lj250.kanju.download.activitys.SelectCatalogActivity;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;

import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The download queue when the server lacks a segment, when an episode is deleted while it downloads, and when an
 * episode's playlist names nothing to fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadErrorPathsTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@After
	public void fastSegments() {
		// Runs after each test, failed ones included, so the delay only applies where a test sets
		// it.
		System.clearProperty("kanju.server.segmentDelayMillis");
	}

	@Test
	public void aMissingSegmentDoesNotStopTheQueue() {
		Host host = new Host();
		Downloads.download(host, Downloads.choose(host, Downloads.show(host, "co12")));
		Downloads.queue(host, "co12");
		// The seed's co12e2 lacks seg1.ts: the queue goes on past it and on to the next episode.
		host.await(() -> DownloadQueueTest.downloaded("co12").get(2));
		String hls = "platform/media/co12/co12e2/hls/";
		// Only the missing segment is absent; the next segment of the same episode and the next
		// episode's files were still fetched.
		assertFalse(Downloads.file("co12", hls + "seg1.ts").exists());
		assertTrue(Downloads.file("co12", hls + "seg2.ts").isFile());
		assertTrue(Downloads.file("co12", "platform/media/co12/co12e3/hls/seg2.ts").isFile());
	}

	@Test
	public void deletingTheEpisodeThatDownloads() throws Exception {
		// Slow segments keep the queue fetching long enough to be seen at work.
		System.setProperty("kanju.server.segmentDelayMillis", "300");
		Host host = new Host();
		SelectCatalogActivity choice = Downloads.choose(host, Downloads.show(host, "co04"));
		host.tap("取消全选");
		host.tap("第1集");
		Downloads.download(host, choice);
		DownloadCatalogActivity queue = Downloads.queue(host, "co04");
		// Deleted while the queue fetches its files.
		host.await(() -> RootApplication.getRootInstance().getSerialQueue() != null);
		// Row 1 is the only episode row, after the section row; deleting the last episode closes
		// the screen and clears the serial queue, the stored rows, the course and the playlist.
		assertTrue(Downloads.delete(host, queue.recyclerView, 1));
		assertTrue(queue.isFinishing());
		assertEquals(null, RootApplication.getRootInstance().getSerialQueue());
		assertTrue(((List<?>) DbManager.getInstance().queryCatalogs(new CatalogItem(), "co04", "co04s", "YES")).isEmpty());
		assertTrue(((List<?>) DbManager.getInstance().loadAll(new Course())).isEmpty());
		assertFalse(Downloads.file("co04", "co04e1.m3u8").exists());
		// Nothing starts again once the screen has gone.
		Thread.sleep(1500);
		host.run(500);
		assertEquals(null, RootApplication.getRootInstance().getSerialQueue());
		assertFalse(Downloads.file("co04", "co04e1.m3u8").exists());
	}

	@Test
	public void deletingTheEpisodeThatDownloadsUnderAnother() {
		System.setProperty("kanju.server.segmentDelayMillis", "300");
		Host host = new Host();
		Downloads.download(host, Downloads.choose(host, Downloads.show(host, "co01")));
		DownloadCatalogActivity queue = Downloads.queue(host, "co01");
		// The second episode, below the first, is deleted while the queue fetches its files.
		RootApplication app = RootApplication.getRootInstance();
		// Waits until the episode being saved is co01e2, so the delete hits the one currently
		// downloading.
		host.await(() -> app.getSerialQueue() != null && app.saveCatalogModel != null && "co01e2".equals(app.saveCatalogModel.getCatalogId()));
		assertTrue(Downloads.delete(host, queue.recyclerView, 2));
		// Its queue stops, and the third episode downloads next.
		host.await(() -> DownloadQueueTest.downloaded("co01").equals(List.of(true, true)));
		// After the delete the second remaining episode is co01e3, and co01e2's segment was never
		// written.
		assertEquals("co01e3", DownloadQueueTest.episodes("co01").get(1).getCatalogId());
		assertFalse(Downloads.file("co01", "platform/media/co01/co01e2/hls/seg2.ts").exists());
	}

	@Test
	public void anEpisodeWithNothingToFetchIsDone() throws Exception {
		Host host = new Host();
		Downloads.download(host, Downloads.choose(host, Downloads.show(host, "co01")));
		// The second episode was started before; its saved playlist, with a title after each duration and an
		// unencrypted key line, names its segment by full URL, which the queue does not fetch.
		CatalogItem second = DownloadQueueTest.episodes("co01").get(1);
		// Index 1 marks the episode as already started, so the queue picks it up from the
		// playlists written below.
		second.setDownloadIndex(1);
		DbManager.getInstance().updateCatalog(second, null);
		// The course folder may not exist yet, so it is created before the playlists are written
		// into it.
		Downloads.file("co01", "").mkdirs();
		Files.writeString(Downloads.file("co01", "co01e2_tmp.m3u8").toPath(), "#EXTM3U\n/platform/media/co01/co01e2/hls/index.m3u8\n");
		Files.writeString(Downloads.file("co01", "co01e2.m3u8").toPath(),
				"#EXTM3U\n#EXT-X-KEY:METHOD=NONE\n#EXTINF:4.0,第1集\nhttp://127.0.0.1/seg0.ts\n#EXT-X-ENDLIST\n");
		Downloads.queue(host, "co01");
		// It is done after the first episode, and the third follows.
		host.await(() -> DownloadQueueTest.downloaded("co01").equals(List.of(true, true, true)));
	}
}
