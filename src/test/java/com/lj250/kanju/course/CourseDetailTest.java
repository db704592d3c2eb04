/*
 * Tests a show's page against the stub server. It covers episode rows with downloaded marks, the
 * detail HTML handed to the web view, and comments. It also checks the reload view after an
 * unknown show or a stopped server, and that retry loads again. The play test starts an HLS
 * episode, checks the stream requests and the watch history, and goes through full screen and
 * back. Finally it checks that clearing the controls stops the speed display. Data is prepared
 * before the page opens, through the app's loader and DbManager, because the page reads them when
 * it loads.
 */
package com.lj250.kanju.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.Servers;
import com.lj250.kanju.comments.model.CommentPostParams;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.course.views.CourseDetailWebView;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.model.CatalogItem;

import app.net.ConsoleReporter;
import d.c.a.model.CourseItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A show's page: its episodes, details and comments, playing an episode online, and the reload view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseDetailTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	@Test
	public void thePageShowsEpisodesDownloadedMarksDetailsAndComments() {
		Host host = new Host();
		Accounts.signUp(host, "reader@example.com");
		// The comment is posted before the page opens, so the page's comment tab finds it.
		CommentPostParams comment = new CommentPostParams();
		comment.setFunctionType("FA_COURSE");
		comment.setExtId("co01");
		comment.setLongDes("港湾的雾拍得真好");
		AtomicBoolean posted = new AtomicBoolean();
		new ContentLoader(null).postComment(comment, new ConsoleReporter() {
			@Override
			public void log(Object data, String error, String code) {
				posted.set(error == null);
			}
		});
		host.await(posted::get);
		// Marks the second episode as downloaded in the local database, which the page reads when
		// it builds the episode rows.
		CatalogItem downloaded = new CatalogItem();
		downloaded.setCatalogId("co01e2");
		downloaded.setCourseId("co01");
		downloaded.setDownloaded(true);
		DbManager.getInstance().saveOne(downloaded);

		CourseDetailActivity page = Accounts.shown(host, "co01");
		assertEquals("迷雾港湾", page.nameTextView.getText().toString());
		List<String> texts = host.texts();
		assertTrue(texts.containsAll(List.of("目录", "详情", "评论", "选集")));
		// Checks two rows either side of 第2集. Each episode is followed by its action text, which
		// for the downloaded one is "已下载".
		int second = texts.indexOf("第2集");
		assertEquals(List.of("第1集", "立即播放", "第2集", "已下载", "第3集", "立即播放"), texts.subList(second - 2, second + 4));

		assertTrue(host.tap("详情"));
		for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
			if (tab instanceof CourseDetailWebView) {
				// The detail tab loads its HTML into the web view as data, and Robolectric's
				// shadow records the last such load.
				String html = shadowOf(((CourseDetailWebView) tab).webView).getLastLoadDataWithBaseURL().data;
				assertTrue(html.contains("<p>一名记者回到雾气弥漫的港湾小镇，追查十年前的失踪案。</p>"));
			}
		}
		assertTrue(host.tap("评论"));
		assertTrue(host.texts().contains("港湾的雾拍得真好"));
	}

	@Test
	public void anUnknownShowOrAFailedLoadShowsTheReloadViewAndRetryLoadsAgain() throws Exception {
		Host host = new Host();
		Accounts.open(host, "nope");
		CourseDetailActivity unknown = (CourseDetailActivity) host.current();
		host.await(() -> unknown.reloadingLayout.getVisibility() == View.VISIBLE);
		// An id the server does not know shows the reload view and the server's message toast.
		assertEquals("视频不存在或已下架", ShadowToast.getTextOfLatestToast());

		// The same port is kept because the app's base URL, published at start, contains it.
		int port = server.port();
		server.stop();
		Accounts.open(host, "co02");
		CourseDetailActivity page = (CourseDetailActivity) host.current();
		host.await(() -> page.reloadingLayout.getVisibility() == View.VISIBLE);
		// Restarts on that port and replaces the static reference, so later tests use the live
		// server.
		server = Servers.start(port);
		// Retry loads again, now from the live server, so the detail arrives and the reload view
		// hides.
		page.findViewById(R.id.reLoadingRelative).performClick();
		host.await(() -> page.bottomRelativeLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, page.reloadingLayout.getVisibility());
		assertTrue(host.texts().contains("第1集"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anEpisodePlaysOnlineAndIsKeptInTheWatchHistory() {
		Host host = new Host();
		CourseDetailActivity page = Accounts.shown(host, "co01");
		assertEquals(View.GONE, page.videoPlayer.getVisibility());
		// Tapping an episode shows the player in place of the cover image, with the episode's HLS
		// playlist URL.
		assertTrue(host.tap("第2集"));
		assertEquals(View.VISIBLE, page.videoPlayer.getVisibility());
		assertEquals(View.GONE, page.courseDetailImageView.getVisibility());
		assertEquals(server.baseUrl() + "media/co01/co01e2/index.m3u8", page.videoPlayer.jzDataSource.getCurrentUrl().toString());
		// The first segment request shows the player read the playlist and went on to fetch media.
		host.await(() -> server.requests.contains("GET /platform/media/co01/co01e2/hls/seg0.ts"));
		assertTrue(server.requests.contains("GET /platform/media/co01/co01e2/index.m3u8"));
		// The first entry of history page 0 is the episode just started.
		CourseItem seen = ((List<CourseItem>) DbManager.getInstance().loadHistoryPage(0)).get(0);
		assertEquals("co01e2 迷雾港湾 第2集", seen.getCatalogId() + " " + seen.getName() + " " + seen.getUpdCount());

		page.videoPlayer.gotoFullscreen();
		host.run(300);
		assertTrue(page.isFullScreen);
		// In full screen, Back leaves full screen instead of closing the page.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(page.isFinishing());
		page.videoPlayer.gotoNormalScreen();
		host.run(300);
		assertFalse(page.isFullScreen);

		// However often playing started the speed display, clearing the controls stops it: nothing writes it after.
		TextView speed = page.videoPlayer.findViewById(R.id.speed_text);
		page.videoPlayer.changeUiToPlayingClear();
		speed.setText("");
		// Waits 1.5 s of real time while the looper runs, so any speed update still pending would
		// have written by then.
		long until = System.currentTimeMillis() + 1500;
		host.await(() -> System.currentTimeMillis() > until);
		assertEquals("", speed.getText().toString());
	}
}
