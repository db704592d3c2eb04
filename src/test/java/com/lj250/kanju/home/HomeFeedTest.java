/*
 * Checks the home tab's feed on a fixed 360×640dp xhdpi screen, so the number of swipes and the
 * visible rows repeat from run to run. It waits for the first page's 26 rows, then swipes up until
 * the footer reads "没有更多了", collecting the texts seen on the way. It checks the row count and the
 * distinct show names, pulls down to reload, and finally rebinds the channel grid with three
 * channels and then with all of them.
 */
package com.lj250.kanju.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.home.activitys.HomeFragment;

import app.home.channel.holder.ChannelGridHolder;
import app.home.channel.model.ChannelList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home feed: its blocks from the server, the next page at the bottom until the server has no more, refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	/** Opens the main screen and returns its home tab; a working server's update offer is put off. */
	static HomeFragment home(Host host, boolean offersUpdate) {
		RootFragmentActivity main = (RootFragmentActivity) host.launch(RootFragmentActivity.class);
		if (offersUpdate) {
			host.await(() -> host.frontDialog() != null);
			host.tap("以后再说");
		}
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof HomeFragment) {
				return (HomeFragment) fragment;
			}
		}
		// Reached only when the main screen holds no home tab fragment.
		throw new AssertionError("no home tab");
	}

	@Test
	public void theFeedShowsItsBlocksAndPagesOnUntilTheServerHasNoMore() {
		Host host = new Host();
		HomeFragment home = home(host, true);
		RecyclerView.Adapter<?> rows = home.recyclerView.getAdapter();
		host.await(() -> rows.getItemCount() > 0);
		host.run(300);
		assertEquals(26, rows.getItemCount());
		// Scrolling down shows the blocks, the recommended row among them, and the newest shows; pulling up at the
		// bottom loads the next page from offset 10 (the shows received), then an advert row, until the server has no more.
		TextView footer = (TextView) ((ViewGroup) home.mRefreshLayout.getFooterView().getView()).getChildAt(1);
		List<String> seen = new ArrayList<>(host.texts());
		// At most 30 swipes, so a footer that never reaches 没有更多了 fails the assertion below
		// instead of looping forever.
		for (int i = 0; i < 30 && !"没有更多了".contentEquals(footer.getText()); i++) {
			host.swipe(false);
			seen.addAll(host.texts());
		}
		assertTrue(seen.containsAll(List.of("樱坂食堂 热播中", "欧美剧", "热搜", "演员", "推荐视频", "竹林小侠", "一家欢喜",
				"热播榜", "更多", "高分榜", "剧集", "电影", "动漫", "最近更新", "迷雾港湾", "机械少年", "冬至", "候鸟")));
		assertEquals("没有更多了", footer.getText().toString());
		// Every one of the server's 38 shows once: pages of 10, 10 and 8 after the first, each with its advert row.
		assertEquals(57, rows.getItemCount());
		// 38 distinct names means every show was listed and none twice.
		assertEquals(38, new HashSet<>(Lists.names(home.recyclerView)).size());

		// Pulling down reloads the first page and lets loading more start again.
		home.recyclerView.scrollToPosition(0);
		// Lets the scroll settle, so the pull-down starts from the top.
		host.run(100);
		host.swipe(true);
		host.await(() -> rows.getItemCount() == 26);
		// The footer is back to 加载中..., which means loading more is enabled again.
		assertEquals("加载中...", footer.getText().toString());

		// The channel grid bound with fewer channels than its eight places shows all of a longer list later.
		ChannelGridHolder grid = (ChannelGridHolder) home.recyclerView.findViewHolderForAdapterPosition(1);
		ChannelList channels = (ChannelList) ((BaseRecyclerAdapter) home.recyclerView.getOriginAdapter()).dataList.get(1);
		ChannelList few = new ChannelList();
		few.setChannelList(channels.getChannelList().subList(0, 3));
		grid.bindData(few);
		// Three channels fill three places. Bound again with the full list, the grid fills all
		// eight places, so the first bind does not cap later ones.
		assertEquals(3, grid.dataList.size());
		grid.bindData(channels);
		assertEquals(8, grid.dataList.size());
	}
}
