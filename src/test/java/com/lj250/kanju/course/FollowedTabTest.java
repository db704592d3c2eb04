/*
 * Walks the 关注 tab of RootFragmentActivity in one test whose steps depend on each other: the
 * update dialog is put off first, three categories are followed through CatagoryActivity, and each
 * category tab is checked to show only its own shows. Pull-down refresh must replace rows, pull-up
 * must page to an eleventh show, and finally clearing the followed categories and posting the
 * refresh event must send the user to StartCatagoryActivity.
 */
package com.lj250.kanju.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.activitys.CatagoryActivity;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.DbManager;

import app.model.MessageEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 关注 tab: the editor from its reload view, one page of shows per followed category, and the refresh event. */
@RunWith(RobolectricTestRunner.class)
public class FollowedTabTest {
	@BeforeClass
	public static void startServer() throws Exception {
		// The result is not kept; the test only needs the server running.
		Servers.start(0);
	}

	@Test
	public void followedCategoriesGetATabOfTheirShows() {
		Host host = new Host();
		host.launch(RootFragmentActivity.class);
		// The server's newer version is offered first; the user puts it off.
		host.await(() -> host.frontDialog() != null);
		host.tap("以后再说");
		host.tap("关注");
		// Nothing followed yet: the reload view opens the editor, whose choice (no login needed) builds the tabs.
		assertFalse(host.texts().contains("春日便利店"));
		assertTrue(host.tap("请检查您的网络!"));
		assertTrue(host.current() instanceof CatagoryActivity);
		host.tap("韩国剧");
		host.tap("日本剧");
		host.tap("泰国剧");
		// The button label carries the pick count, so this text only matches after exactly three
		// picks.
		host.tap("完成(3/16)");
		assertTrue(host.current() instanceof RootFragmentActivity);
		host.await(() -> host.texts().contains("春日便利店"));
		assertTrue(host.texts().containsAll(List.of("关注", "韩国剧", "日本剧", "春日便利店", "首尔夜行")));
		assertFalse(host.texts().contains("樱坂食堂"));

		// Pull to refresh loads the page again in place of the rows shown.
		assertTrue(host.swipe(true));
		host.run(1000);
		// A single 首尔夜行 after the refresh shows the reloaded page replaced the rows instead of
		// being appended to them.
		assertEquals(1, Collections.frequency(host.texts(), "首尔夜行"));

		host.tap("日本剧");
		host.await(() -> host.texts().contains("樱坂食堂"));
		assertFalse(host.texts().contains("春日便利店"));
		host.tap("樱坂食堂");
		assertTrue(host.current() instanceof CourseDetailActivity);
		assertEquals("co05", host.current().getIntent().getStringExtra("COURSE_ID"));
		host.back();

		// A category with eleven shows: pulling up at the bottom of the first ten brings the last one.
		host.tap("泰国剧");
		host.await(() -> host.texts().contains("雨季来信"));
		// At most ten pull-ups, stopping as soon as 候鸟 appears, so the loop ends even if paging
		// never brings it.
		for (int i = 0; i < 10 && !host.texts().contains("候鸟"); i++) {
			host.swipe(false);
		}
		assertTrue(host.texts().contains("候鸟"));

		// The refresh event with nothing followed any more opens the first-run choice.
		DbManager.getInstance().clearByType(new Catagory(), null);
		EventBus.getDefault().post(new MessageEvent("REFRESH_ONE_LEVEL_CATAGROY"));
		// Gives the posted event time to be handled and the new activity to come to the front.
		host.run(500);
		assertTrue(host.current() instanceof StartCatagoryActivity);
	}
}
