/*
 * Helpers that start a download the way the app's own screens do, so tests need not tap through
 * the show page. show loads a course with the show page's loader and turns the model into JSON.
 * choose hands that JSON to the episode choice, and download taps its 下载 button. queue opens the
 * download screen to watch progress, delete removes a row through its swipe menu, and file
 * resolves paths in a show's download folder. The usual order is show, then choose, then download,
 * then queue.
 */
package com.lj250.kanju.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lj250.kanju.Host;
import com.lj250.kanju.andserver.StorageDirectory;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.download.activitys.DownloadCatalogActivity;
import com.lj250.kanju.download.activitys.SelectCatalogActivity;
import com.lj250.kanju.model.CourseIdHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.net.ConsoleReporter;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Steps of a download as the show page and the device take them. */
final class Downloads {
	private Downloads() {
	}

	/** The show as the show page holds it after loading it from the server, as the JSON it hands on. */
	static JsonObject show(Host host, String courseId) {
		// The loader answers through a callback, so the result is kept in an atomic reference that
		// host.await polls. The first non-null data ends the wait.
		AtomicReference<Object> model = new AtomicReference<>();
		CourseIdHolder id = new CourseIdHolder();
		id.setCourseId(courseId);
		new ContentLoader(null).loadCourseDetail(id, new ConsoleReporter() {
			@Override
			public void log(Object data, String errorMsg, String extra) {
				model.set(data);
			}
		});
		host.await(() -> model.get() != null);
		// Gson serialises whatever model object the loader passed, so the JSON carries that
		// model's field names, such as the courseId that choose reads.
		return new Gson().toJsonTree(model.get()).getAsJsonObject();
	}

	/** Opens the episode choice with the extras the show page's 下载 sends. */
	static SelectCatalogActivity choose(Host host, JsonObject show) {
		Application app = RuntimeEnvironment.getApplication();
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
		// context rather than from an activity.
		app.startActivity(new Intent(app, SelectCatalogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("COURSE_ID", show.get("courseId").getAsString()).putExtra("COURSE_DETAIL_MODEL", show.toString()));
		// host.run returns the front activity after 500 ms. If a different screen came up, the
		// cast throws.
		return (SelectCatalogActivity) host.run(500);
	}

	/** Taps 下载, whose storage permission request the host grants, and returns that request. */
	static ShadowActivity.PermissionsRequest download(Host host, Activity choice) {
		host.tapId("downloadView");
		// Read straight after the tap, so it is the request that tap made, or an earlier one if
		// the tap made none.
		return shadowOf(choice).getLastRequestedPermission();
	}

	/** Opens the download screen with the extras the show page sends on PUSH_DOWNLOAD_ACTIVITY. */
	static DownloadCatalogActivity queue(Host host, String courseId) {
		Application app = RuntimeEnvironment.getApplication();
		app.startActivity(new Intent(app, DownloadCatalogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("COURSE_ID", courseId).putExtra("NAV_BACK_TITLE", "影视详情").putExtra("NAV_CENTER_TITLE", "我的下载"));
		return (DownloadCatalogActivity) host.run(300);
	}

	/** Swipes the row at the position open, as a finger does, and taps the 删除 it shows. */
	static boolean delete(Host host, SwipeRecyclerView list, int position) {
		list.smoothOpenRightMenu(position, 0);
		// The menu slides in as a frame is drawn.
		list.getLayoutManager().findViewByPosition(position).computeScroll();
		return host.tap("删除");
	}

	/** A file of the show's download folder, kanju_bt/<courseId>/<path>. */
	static File file(String courseId, String path) {
		// The course id and the path are joined with "/". An empty path therefore names the show's
		// folder itself.
		return new File(StorageDirectory.getInstance().getDirectory(), courseId + "/" + path);
	}
}
