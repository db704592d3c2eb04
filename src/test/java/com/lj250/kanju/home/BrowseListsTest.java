/*
 * Opens each list screen reachable from the home feed directly, with the extras the feed passes,
 * against the stub server's fixed catalogue. It checks which shows each list holds, in what order,
 * and how paging ends. Every test opens one row's show page and then taps the back title, which
 * must finish the list screen. The channel and "more" lists load ten shows per page. The
 * high-score lists keep only scores of 8 and up. The actor list groups names by initial letter,
 * has a side bar, and filters by name or pinyin.
 */
package com.lj250.kanju.home;

import static com.lj250.kanju.home.Lists.awaitShows;
import static com.lj250.kanju.home.Lists.loadMore;
import static com.lj250.kanju.home.Lists.names;
import static com.lj250.kanju.home.Lists.open;
import static com.lj250.kanju.home.Lists.searchAndRowOpen;
import static com.lj250.kanju.home.Lists.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.home.activitys.ActorActivity;
import com.lj250.kanju.home.activitys.ActorProActivity;
import com.lj250.kanju.home.activitys.ChannelActivity;
import com.lj250.kanju.home.activitys.HightScoreActivity;
import com.lj250.kanju.home.activitys.HightScoreTwoActivity;
import com.lj250.kanju.home.activitys.HightScoreView;
import com.lj250.kanju.home.activitys.HotSearchActivity;
import com.lj250.kanju.home.activitys.MoreCourseActivity;
import com.lj250.kanju.home.activitys.MoreCourseView;
import com.lj250.kanju.home.activitys.RemmondActivity;
import com.lj250.kanju.h.model.VodItem;
import com.lj250.kanju.model.Course;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lists the home feed opens, each started with the extras the feed sends, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseListsTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@Test
	public void channelListsALevelTwoOrALevelOneCategoryPageByPage() {
		Host host = new Host();
		ChannelActivity channel = open(host, ChannelActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "欧美剧",
				"COURSE_ID", "c1a", "PRO_LEVEL_ID", "2");
		awaitShows(host, channel.recyclerView, 2);
		assertEquals(List.of("迷雾港湾", "星河信使"), names(channel.recyclerView));
		searchAndRowOpen(host, channel.recyclerView, 0, "co01");
		// Tapping the back title finishes the channel screen.
		assertTrue(host.tap("看剧"));
		assertTrue(channel.isFinishing());

		ChannelActivity films = open(host, ChannelActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "电影",
				"COURSE_ID", "c2", "PRO_LEVEL_ID", "1");
		awaitShows(host, films.recyclerView, 10);
		loadMore(host, films.mRefreshLayout);
		// The next page starts after the ten shows (not counting the advert row): the category's last two.
		awaitShows(host, films.recyclerView, 12);
		assertEquals(List.of("雾中人", "旧街"), names(films.recyclerView).subList(10, 12));
		// Every row belongs to level-one category c2, the category the screen was opened with.
		shows(films.recyclerView).forEach(show -> assertEquals("c2", show.getLevelOneId()));
		// The next page is empty: loading more ends there.
		loadMore(host, films.mRefreshLayout);
		host.await(() -> films.isLoadAll);
		// The count stays 12 after the empty page, so no row was added by it.
		assertEquals(12, shows(films.recyclerView).size());
	}

	@Test
	public void hotListRanksShowsByHotKeyHits() {
		Host host = new Host();
		HotSearchActivity hot = open(host, HotSearchActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "热搜");
		// Waits for all thirty rows before reading the order.
		awaitShows(host, hot.recyclerView, 30);
		assertEquals(List.of("樱坂食堂", "迷雾港湾", "竹林小侠"), names(hot.recyclerView).subList(0, 3));
		// Row 1 is 迷雾港湾, co01, the same show that row 0 of the channel list opened.
		searchAndRowOpen(host, hot.recyclerView, 1, "co01");
		assertTrue(host.tap("看剧"));
		assertTrue(hot.isFinishing());
	}

	@Test
	public void highScoreListsShowOnlyScoresOfEightAndUpPerCategoryTab() {
		Host host = new Host();
		HightScoreActivity tabs = open(host, HightScoreActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "高分");
		// The tab titles come from the server, so the test waits for all four before reading the
		// pager.
		host.await(() -> host.texts().containsAll(List.of("全部", "剧集", "电影", "动漫")));
		HightScoreView all = (HightScoreView) ((FragmentPagerAdapter) tabs.mViewPager.getAdapter()).getItem(0);
		awaitShows(host, all.recyclerView, 9);
		assertTrue(host.tap("电影"));
		// Index 2 is 电影, after 全部 and 剧集.
		assertEquals(2, tabs.mViewPager.getCurrentItem());
		HightScoreView films = (HightScoreView) ((FragmentPagerAdapter) tabs.mViewPager.getAdapter()).getItem(2);
		awaitShows(host, films.recyclerView, 5);
		assertEquals(List.of("极速追踪", "一家欢喜", "龙城追击", "喜从天降", "夜航"), names(films.recyclerView));
		searchAndRowOpen(host, films.recyclerView, 3, "co14");
		assertTrue(host.tap("看剧"));
		assertTrue(tabs.isFinishing());

		HightScoreTwoActivity best = open(host, HightScoreTwoActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "高分榜");
		awaitShows(host, best.recyclerView, 9);
		// The high-score board lists the same shows, in the same order, as the 全部 tab.
		assertEquals(names(all.recyclerView), names(best.recyclerView));
		for (Course show : shows(best.recyclerView)) {
			// The show's name is the assertion message, so a failure names the show scored below
			// 8.
			assertTrue(show.getName(), Double.parseDouble(show.getVodScore()) >= 8.0);
		}
		searchAndRowOpen(host, best.recyclerView, 0, "co11");
		assertTrue(host.tap("看剧"));
		assertTrue(best.isFinishing());
	}

	@Test
	public void moreListsTheCategoryAndEachChildPaged() {
		Host host = new Host();
		MoreCourseActivity more = open(host, MoreCourseActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "电影",
				"CATALOG_CATA_ID", "c2");
		// The tabs are 全部 followed by each child category of c2.
		host.await(() -> host.texts().containsAll(List.of("全部", "动作片", "喜剧片")));
		MoreCourseView all = (MoreCourseView) ((FragmentPagerAdapter) more.mViewPager.getAdapter()).getItem(0);
		awaitShows(host, all.recyclerView, 10);
		loadMore(host, all.mRefreshLayout);
		// Two more shows arrive on the second page, since c2 has 12.
		awaitShows(host, all.recyclerView, 12);
		assertTrue(host.tap("动作片"));
		assertEquals(1, more.mViewPager.getCurrentItem());
		MoreCourseView action = (MoreCourseView) ((FragmentPagerAdapter) more.mViewPager.getAdapter()).getItem(1);
		awaitShows(host, action.recyclerView, 5);
		// Every row of the 动作片 tab has level-two id c2a.
		shows(action.recyclerView).forEach(show -> assertEquals("c2a", show.getLevelTwoId()));
		searchAndRowOpen(host, action.recyclerView, 3, "co15");
		assertTrue(host.tap("看剧"));
		assertTrue(more.isFinishing());
	}

	@Test
	public void recommendedListShowsTheRecommendedShows() {
		Host host = new Host();
		RemmondActivity recommended = open(host, RemmondActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "推荐");
		awaitShows(host, recommended.recyclerView, 5);
		assertEquals(List.of("竹林小侠", "樱坂食堂", "春日便利店", "迷雾港湾", "一家欢喜"), names(recommended.recyclerView));
		searchAndRowOpen(host, recommended.recyclerView, 4, "co09");
		assertTrue(host.tap("看剧"));
		assertTrue(recommended.isFinishing());
	}

	@Test
	public void actorsAreGroupedByInitialFilteredByNameOrPinyinAndListTheirShows() {
		Host host = new Host();
		ActorActivity actors = open(host, ActorActivity.class, "NAV_BACK_TITLE", "看剧", "NAV_CENTER_TITLE", "演员",
				"COURSE_ID", "c1", "PRO_LEVEL_ID", "1");
		// The list is filled from the server, so the test waits for all seven actors of c1.
		host.await(() -> actors.sortListView.getCount() == 7);
		assertEquals(List.of("成龙", "巩俐", "梁朝伟", "刘德华", "吴彦祖", "张曼玉", "周星驰"), actorNames(actors));
		assertTrue(host.texts().containsAll(List.of("C", "G", "L")));

		// A touch on the side bar's "L" jumps to the first actor under L and flashes the letter.
		View bar = actors.mSideBarView;
		// Touches at 12.5/27 of the bar's height, the middle of the thirteenth of 27 equal slots,
		// which the assertions below require to be L.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 12.5f / 27, 0));
		host.run(100);
		assertEquals("L", actors.tv_dialog.getText().toString());
		assertEquals(View.VISIBLE, actors.tv_dialog.getVisibility());
		// Position 2 is 梁朝伟, the first actor under L.
		assertEquals(2, actors.sortListView.getFirstVisiblePosition());
		// After 1200 ms more, the letter overlay has hidden itself again.
		host.run(1200);
		assertEquals(View.GONE, actors.tv_dialog.getVisibility());

		// The capitals "ZHOU" match by pinyin, while "刘" matches by the name itself.
		actors.et_searchview.setText("ZHOU");
		assertEquals(List.of("周星驰"), actorNames(actors));
		actors.et_searchview.setText("刘");
		assertEquals(List.of("刘德华"), actorNames(actors));
		// Clearing the filter brings back all seven actors, so position 6 is 周星驰.
		actors.et_searchview.setText("");
		actors.sortListView.performItemClick(null, 6, 6);
		host.run(300);
		ActorProActivity works = (ActorProActivity) host.current();
		awaitShows(host, works.recyclerView, 2);
		assertEquals(List.of("喜从天降", "功夫厨房"), names(works.recyclerView));
		searchAndRowOpen(host, works.recyclerView, 1, "co18");
		assertTrue(host.tap("演员"));
		// The back title 演员 returns to the actor list, which stays open; 首页 then finishes it.
		assertTrue(works.isFinishing() && host.current() == actors);
		assertTrue(host.tap("首页"));
		assertTrue(actors.isFinishing());
	}

	/**
	 * Reads the names in the list's current adapter order, so the result reflects whatever filter
	 * is applied.
	 */
	private static List<String> actorNames(ActorActivity actors) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < actors.sortListView.getCount(); i++) {
			names.add(((VodItem) actors.sortListView.getItemAtPosition(i)).getName());
		}
		return names;
	}
}
