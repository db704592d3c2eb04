/*
 * Walks the app from its start screen to a show page while every ad request comes back empty, and
 * checks that each place an ad could appear carries on without it. It saves a followed category,
 * waits for the start screen to hand over to the main screen, and dismisses the update dialog.
 * Next it binds the home feed's last row by hand to see its ad cell stay empty. Last it opens show
 * co03, checks that the banner is hidden, and checks that 下载 goes straight to the episode choice.
 */
package com.lj250.kanju.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.download.activitys.SelectCatalogActivity;
import com.lj250.kanju.home.activitys.HomeFragment;
import com.lj250.kanju.home.views.AdvNativeCellView;
import com.lj250.kanju.startadv.activity.AppStartActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every ad stand-in answers "no ad": the app-open ad, the native cells in lists, the show page's banner and interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@Test
	public void withNoAdTheAppGoesOn() {
		ArrayList<Catagory> followed = new ArrayList<>();
		followed.add(new Catagory("c1b", "c1", null, "韩国剧", null, 1, null, null));
		DbManager.getInstance().saveAll(new Catagory(), followed);
		Host host = new Host();
		host.launch(AppStartActivity.class);
		// 6500 ms of run time lets the start screen move on to the main screen, which host.run
		// returns as the front activity.
		RootFragmentActivity main = (RootFragmentActivity) host.run(6500);
		// With no app-open ad, the update check runs at once.
		host.await(() -> host.frontDialog() != null);
		assertTrue(host.tap("以后再说"));
		// The home feed ends with a native ad cell: bound, it asks for an ad and stays empty.
		RecyclerView feed = ((HomeFragment) main.mVpContent.getAdapter().instantiateItem(main.mVpContent, 0)).recyclerView;
		host.await(() -> feed.getAdapter().getItemCount() > 0);
		int last = feed.getAdapter().getItemCount() - 1;
		// The cell is created and bound directly instead of scrolled to, so the check does not
		// depend on how much of the feed fits on screen.
		RecyclerView.ViewHolder cell = feed.getAdapter().createViewHolder(feed, feed.getAdapter().getItemViewType(last));
		feed.getAdapter().bindViewHolder(cell, last);
		host.run(500);
		// No children in the template means no ad view was added.
		assertEquals(0, ((AdvNativeCellView) cell).template.getChildCount());

		Intent intent = new Intent(main, CourseDetailActivity.class).putExtra("COURSE_ID", "co03")
				.putExtra("NAV_BACK_TITLE", "视频").putExtra("NAV_CENTER_TITLE", "详情");
		main.startActivity(intent);
		// run(0) only lets the start request be processed, then returns the new front activity.
		CourseDetailActivity show = (CourseDetailActivity) host.run(0);
		host.await(() -> show.loadingLayout.getVisibility() == View.GONE);
		assertEquals(View.GONE, show.mAdView.getVisibility());

		// With no interstitial, the download button's episode choice opens at once.
		assertTrue(host.tap("下载"));
		assertTrue(host.current() instanceof SelectCatalogActivity);
	}
}
