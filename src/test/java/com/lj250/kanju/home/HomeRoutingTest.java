/*
 * Taps each kind of element on the home feed, checks the screen that opens and the extras it
 * received, then finishes that screen and checks the main screen is in front again. tapPage clicks
 * a banner page. more finds a block by its title and clicks its 更多. opens compares the front
 * activity's class and its extras, given as "key=value" strings. Each tap on a feed row comes
 * after the scroll that brings that row on screen.
 */
package com.lj250.kanju.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.home.activitys.ActorActivity;
import com.lj250.kanju.home.activitys.ChannelActivity;
import com.lj250.kanju.home.activitys.HightScoreActivity;
import com.lj250.kanju.home.activitys.HightScoreTwoActivity;
import com.lj250.kanju.home.activitys.HomeFragment;
import com.lj250.kanju.home.activitys.HotSearchActivity;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.lj250.kanju.home.activitys.MoreCourseActivity;
import com.lj250.kanju.home.activitys.RemmondActivity;

import app.home.banner.CallbackBannerHolder;
import app.home.category.holder.CategoryViewHolder;

import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Each thing on the home feed opens its screen with the extras that screen reads; Back returns to the feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutingTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	@Test
	public void bannersChannelsMoreLinksAndCoursesOpenTheirScreens() {
		Host host = new Host();
		HomeFragment home = HomeFeedTest.home(host, true);
		RecyclerView list = home.recyclerView;
		host.await(() -> list.getAdapter().getItemCount() > 0);
		host.run(300);

		// banners: a native one opens the show's page, a web one the web page screen
		ViewPager pages = (ViewPager) ((CallbackBannerHolder) list.findViewHolderForAdapterPosition(0)).banner.getChildAt(0);
		// Page 0 is a native banner for co05; page 2 is a web banner for page/f3.
		tapPage(host, pages, 0);
		opens(host, CourseDetailActivity.class, "COURSE_ID=co05");
		tapPage(host, pages, 2);
		// Extras are compared as String.valueOf text, so the boolean true reads "true".
		opens(host, ProgressWebViewActivity.class, "PASS_WEBVIEW_IS_MODEL=true", "PASS_WEBVIEW_URL=" + server.baseUrl() + "page/f3");

		// the feed's search button
		assertTrue(host.tap("搜索"));
		opens(host, SearchActivity.class);

		// channels by name: a level-two channel, any other name (level one), and the fixed lists
		assertTrue(host.tap("欧美剧"));
		opens(host, ChannelActivity.class, "COURSE_ID=c1a", "PRO_LEVEL_ID=2", "NAV_CENTER_TITLE=欧美剧");
		assertTrue(host.tap("电影"));
		opens(host, ChannelActivity.class, "COURSE_ID=c2", "PRO_LEVEL_ID=1");
		assertTrue(host.tap("热搜"));
		opens(host, HotSearchActivity.class, "NAV_CENTER_TITLE=热搜");
		assertTrue(host.tap("高分"));
		opens(host, HightScoreActivity.class, "NAV_CENTER_TITLE=高分");
		assertTrue(host.tap("推荐"));
		opens(host, RemmondActivity.class, "NAV_CENTER_TITLE=推荐");
		assertTrue(host.tap("演员"));
		opens(host, ActorActivity.class, "COURSE_ID=c1", "PRO_LEVEL_ID=1");

		// a show in a grid row (the recommended row)
		list.scrollToPosition(3);
		host.run(300);
		assertTrue(host.tap("竹林小侠"));
		opens(host, CourseDetailActivity.class, "COURSE_ID=co11");

		// "更多" of the hot block, the high-score block and a category block
		more(host, list, "热播榜");
		opens(host, HotSearchActivity.class, "NAV_CENTER_TITLE=热播榜");
		more(host, list, "高分榜");
		opens(host, HightScoreTwoActivity.class, "NAV_CENTER_TITLE=高分榜");
		more(host, list, "剧集");
		opens(host, MoreCourseActivity.class, "CATALOG_CATA_ID=c1", "NAV_CENTER_TITLE=剧集");

		// a row of the newest shows
		list.scrollToPosition(list.getAdapter().getItemCount() - 1);
		host.run(300);
		assertTrue(host.tap("雨季里的一封封旧信"));
		opens(host, CourseDetailActivity.class, "COURSE_ID=co06");
	}

	/**
	 * Switches without animation so the page settles at once, then clicks the child whose left
	 * edge equals the pager's scroll position, which is the page in view. The other children are
	 * neighbouring pages the pager keeps laid out.
	 */
	private static void tapPage(Host host, ViewPager pages, int page) {
		pages.setCurrentItem(page, false);
		host.run(100);
		for (int i = 0; i < pages.getChildCount(); i++) {
			if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
				pages.getChildAt(i).performClick();
			}
		}
		host.run(300);
	}

	/**
	 * Scrolls to each position in turn and reads its holder, because
	 * findViewHolderForAdapterPosition gives null for rows not laid out. The first
	 * CategoryViewHolder with a matching title gets its 更多 clicked; the method throws if no block
	 * has that title.
	 */
	private static void more(Host host, RecyclerView list, String title) {
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			list.scrollToPosition(i);
			host.run(100);
			RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
			if (row instanceof CategoryViewHolder && title.contentEquals(((CategoryViewHolder) row).titleView.getText())) {
				((CategoryViewHolder) row).moreLayout.performClick();
				host.run(300);
				return;
			}
		}
		throw new AssertionError("no block " + title);
	}

	/** The screen in front is of the given class with the given extras; Back returns to the main screen. */
	private static void opens(Host host, Class<? extends Activity> screen, String... extras) {
		Activity shown = host.current();
		assertEquals(screen, shown.getClass());
		Bundle bundle = shown.getIntent().getExtras();
		TreeMap<String, String> got = new TreeMap<>();
		// Every extra is turned into a string so any type can be compared with the expected text.
		// The TreeMap sorts the keys, so a failure message lists them in order.
		for (String key : bundle.keySet()) {
			got.put(key, String.valueOf(bundle.get(key)));
		}
		for (String extra : extras) {
			// Splits at the first '=' only, so a value that holds '=' stays whole. An extra with
			// no '=' throws here.
			String[] kv = extra.split("=", 2);
			// A missing key reads as null and fails, and the message shows all the extras
			// received.
			assertEquals(extra + " in " + got, kv[1], got.get(kv[0]));
		}
		shown.finish();
		// Finishing the screen must leave the main screen in front, so the next tap starts from
		// the feed.
		assertTrue(host.run(300) instanceof RootFragmentActivity);
	}
}
