/*
 * Opens the episode choice for co01 from show details that the test edits first, then checks the
 * listed rows, the select-all toggle and single selection. Pressing 下载 must request storage
 * permissions, post three EventBus events in order, close the screen and store the show with only
 * the chosen episode, which the download screen then lists alone. The test registers itself on
 * EventBus only around the download, so events holds just what that press posts.
 */
package com.lj250.kanju.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.Servers;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.download.activitys.SelectCatalogActivity;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;

import app.model.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The show page's 下载 opens the episode choice; 下载 there saves the show and the chosen episodes. */
@RunWith(RobolectricTestRunner.class)
public class ChooseEpisodesTest {
	/**
	 * Filled by onEvent in the order the events arrive.
	 */
	private final List<String> events = new ArrayList<>();

	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@Subscribe
	public void onEvent(MessageEvent event) {
		events.add(event.getValue());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void chosenEpisodesAreSavedWithTheShow() {
		Host host = new Host();
		JsonObject show = Downloads.show(host, "co01");
		// An episode with no HLS playlist cannot be downloaded and is not offered.
		show.getAsJsonArray("catalogVoList").get(0).getAsJsonObject().getAsJsonArray("catalogList").get(2)
				.getAsJsonObject().remove("m3u8Url");
		SelectCatalogActivity choice = Downloads.choose(host, show);
		List<String> texts = host.texts();
		// The list of texts is the failure message, so a mismatch shows what was on screen.
		assertTrue(texts.toString(), texts.containsAll(List.of("选集", "第1集", "第2集", "0.03M", "剩余4.00G", "取消全选")));
		assertFalse(texts.contains("第3集"));

		// Every episode starts checked; 取消全选 unchecks both and the label becomes 全选.
		host.tap("取消全选");
		assertEquals(List.of(R.drawable.vector_unchecked, R.drawable.vector_unchecked), marks(choice));
		assertTrue(host.texts().contains("全选"));
		host.tap("第2集");
		assertEquals(List.of(R.drawable.vector_unchecked, R.drawable.vector_checked), marks(choice));

		EventBus.getDefault().register(this);
		// The object returned by Downloads.download carries the permissions asked for: read and
		// write external storage.
		assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
				Downloads.download(host, choice).requestedPermissions);
		EventBus.getDefault().unregister(this);
		assertTrue(choice.isFinishing());
		assertEquals(List.of("PUSH_DOWNLOAD_ACTIVITY", "DOWNLOAD_COURSE_REFRESH", "REFRESH_DOWNLOAD_CATALOG"), events);
		List<Course> shows = (List<Course>) DbManager.getInstance().loadAll(new Course());
		assertEquals("迷雾港湾", shows.get(0).getName());
		List<String> rows = new ArrayList<>();
		// With section co01s and "YES" only selected rows come back, so unchosen co01e1 is absent.
		for (CatalogItem row : (List<CatalogItem>) DbManager.getInstance().queryCatalogs(new CatalogItem(), "co01", "co01s", "YES")) {
			rows.add(row.getCatalogId());
		}
		assertEquals(List.of("co01e2"), rows);

		// The download screen the show page then opens lists the chosen episode only.
		Downloads.queue(host, "co01");
		assertTrue(host.texts().contains("第2集"));
		assertFalse(host.texts().contains("第1集"));
	}

	/** The check marks shown on the episode rows. */
	private static List<Integer> marks(SelectCatalogActivity choice) {
		List<Integer> marks = new ArrayList<>();
		// Only attached rows are visited; rows without mImageView, such as section rows, are
		// skipped by the null check, giving one mark per episode row.
		for (int i = 0; i < choice.recyclerView.getChildCount(); i++) {
			ImageView mark = choice.recyclerView.getChildAt(i).findViewById(R.id.mImageView);
			if (mark != null) {
				marks.add(shadowOf(mark.getDrawable()).getCreatedFromResId());
			}
		}
		return marks;
	}
}
