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

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download queue when the server lacks a segment, and when an episode is deleted while it downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadErrorPathsTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@After
	public void fastSegments() {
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
}
