/*
 * Exercises the favourite control on a show page and the favourites list against a server started
 * once for the class. Each test builds its own Host, drives the screens by clicks and taps, and
 * waits on toasts, the front activity or adapter counts with await, because the requests finish
 * asynchronously. A result is checked three ways where it can be: the toast text, the drawable set
 * on colImageView, and the local Favorite rows for the user. The last test covers a session the
 * server no longer accepts, on both the favourite and the comment paths.
 */
package com.lj250.kanju.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.Servers;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.login.LoginActivity;
import com.lj250.kanju.mine.activitys.FavoritesActivity;

import app.net.ConsoleReporter;
import d.c.a.model.Favorite;
import d.c.a.model.FavoriteEntry;
import d.c.a.model.User;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Favourites: toggled on a show's page, listed under 我的收藏, and refused without a session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavoriteTest {
	/**
	 * Kept because the stale-session test passes it to Accounts.staleUser; the other tests only
	 * need the server running.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	/**
	 * Returns the resource id Robolectric recorded for the drawable now in colImageView, so the
	 * icon state is compared by R.drawable id.
	 */
	private static int icon(CourseDetailActivity page) {
		return shadowOf(page.colImageView.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theIconAsksForALoginThenAddsAndRemovesTheFavourite() {
		Host host = new Host();
		CourseDetailActivity page = Accounts.shown(host, "co03");
		// With no user signed in the click opens LoginActivity; finishing it brings back the same
		// page object, which is clicked again after sign-up.
		page.findViewById(R.id.col_linear).performClick();
		host.run(300);
		assertTrue(host.current() instanceof LoginActivity);
		host.current().finish();

		User user = Accounts.signUp(host, "fan@example.com");
		page.findViewById(R.id.col_linear).performClick();
		// The icon and the local row are only asserted after this toast, since the add completes
		// asynchronously.
		host.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(R.drawable.favorite_select, icon(page));
		assertTrue(Favorite.isFavorite("co03", user.getUserId()));

		page.finish();
		// A new page for the same show must start with favorite_select, so the state is read back
		// from storage and not held by the old page.
		CourseDetailActivity again = Accounts.shown(host, "co03");
		assertEquals(R.drawable.favorite_select, icon(again));
		again.findViewById(R.id.col_linear).performClick();
		host.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(R.drawable.ic_ofenator, icon(again));
		assertFalse(Favorite.isFavorite("co03", user.getUserId()));
	}

	@Test
	public void theListPagesRefreshesAndOpensTheShow() {
		Host host = new Host();
		Accounts.signUp(host, "collector@example.com");
		AtomicInteger added = new AtomicInteger();
		// Twelve favourites, co01 to co12 (String.format("co%02d", 1) gives "co01"), are added one
		// at a time; waiting for the callback count to reach i before the next keeps them in
		// order, so co12 is the newest.
		for (int i = 1; i <= 12; i++) {
			FavoriteEntry entry = new FavoriteEntry();
			entry.setFunctionType("FA_COURSE");
			entry.setExtId(String.format("co%02d", i));
			int count = i;
			// The reporter counts every callback whatever its error or code, so a failed add still
			// advances the loop; the row counts below are what catch it.
			new ContentLoader(null).addFavorite(entry, new ConsoleReporter() {
				@Override
				public void log(Object data, String error, String code) {
					added.incrementAndGet();
				}
			});
			host.await(() -> added.get() == count);
		}
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
		// context, not from an activity.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoritesActivity.class)
				.putExtra("NAV_BACK_TITLE", "我的").putExtra("NAV_CENTER_TITLE", "我的收藏").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		RuntimeEnvironment.getApplication().startActivity(intent);
		host.run(300);
		FavoritesActivity list = (FavoritesActivity) host.current();
		// Ten shows, the newest favourite first, and an advert row after each page.
		host.await(() -> rows(list) == 11);
		// The next page, after the ten shows, is appended: the last two and their advert row; pulling down starts
		// again from the first.
		assertTrue(list.mRefreshLayout.autoLoadMore());
		host.await(() -> rows(list) == 14);
		// Back at the top, the swipe is a pull-down refresh rather than a scroll, and the count
		// returning to 11 shows the refresh replaces the rows.
		list.recyclerView.scrollToPosition(0);
		host.run(300);
		host.swipe(true);
		host.await(() -> rows(list) == 11);
		// 机械少年 is the first row, and the extra below proves it is co12, the newest favourite.
		assertTrue(host.tap("机械少年"));
		Activity show = host.current();
		assertTrue(show instanceof CourseDetailActivity);
		assertEquals("co12", show.getIntent().getStringExtra("COURSE_ID"));
	}

	/**
	 * Counts every adapter item, advert rows included, which is why the expected values are 11 and
	 * 14 rather than 10 and 12.
	 */
	private static int rows(FavoritesActivity list) {
		return list.recyclerView.getAdapter().getItemCount();
	}

	@Test
	public void withoutASessionTheLogoutCodeOpensTheLogin() throws Exception {
		Host host = new Host();
		// Leaves a signed-in user whose requests, as the assertions below require, the server
		// answers with the expired-session outcome.
		Accounts.staleUser(server);
		CourseDetailActivity page = Accounts.shown(host, "co04");
		page.findViewById(R.id.col_linear).performClick();
		host.await(() -> host.current() instanceof LoginActivity);
		assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
		// The refused request leaves no local favourite for the stale user.
		assertFalse(Favorite.isFavorite("co04", "u-gone"));
		host.current().finish();
		host.run(300);
		// Clearing the recorded toast means the second assertion can only pass on a new toast from
		// the comment path.
		ShadowToast.reset();

		page.findViewById(R.id.commentImageView).performClick();
		host.run(300);
		Accounts.confirmComment(host, "还没登录");
		host.await(() -> host.current() instanceof LoginActivity);
		assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
	}
}
