/*
 * Shared helpers for the list-screen tests: starting a screen with feed-style extras, reading the
 * course rows out of its adapter, and driving pull-up paging. Each helper advances the host's
 * clock after acting so the screen's work can run. It then reads the result back through
 * host.current() or the adapter's data list.
 */
package com.lj250.kanju.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.Host;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.search.activitys.SearchActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Opens the list screens as the home feed does and reads the shows they list. */
final class Lists {
	private Lists() {
	}

	/** Starts the screen with the extras the home feed sends (key, value, ...) and returns it. */
	static <T extends Activity> T open(Host host, Class<T> type, String... extras) {
		Application app = RuntimeEnvironment.getApplication();
		// NEW_TASK is needed because the intent is started from the application context, not from
		// an activity.
		Intent intent = new Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Extras are read in pairs, key then value, so an odd count throws on the missing value.
		// For example, {"COURSE_ID","c2","PRO_LEVEL_ID","1"} puts two string extras.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		app.startActivity(intent);
		host.run(200);
		// The cast throws if the screen in front is not of the asked type after the 200 ms run.
		return type.cast(host.current());
	}

	/** The shows a list holds, in order, without the advert rows. */
	static List<Course> shows(SwipeRecyclerView list) {
		List<Course> shows = new ArrayList<>();
		// Reads the unwrapped adapter behind the swipe list. Rows that are not Course, such as
		// adverts, are skipped.
		for (Object row : ((BaseRecyclerAdapter) list.getOriginAdapter()).dataList) {
			if (row instanceof Course) {
				shows.add((Course) row);
			}
		}
		return shows;
	}

	/**
	 * The show names in list order, built from shows, so advert rows are skipped here too.
	 */
	static List<String> names(SwipeRecyclerView list) {
		List<String> names = new ArrayList<>();
		shows(list).forEach(show -> names.add(show.getName()));
		return names;
	}

	/** Pulls the list up as far as it goes, which asks for the next page. */
	static void loadMore(Host host, SmoothRefreshLayout layout) {
		// The 500 ms run lets the load-more request go out before the caller waits or checks.
		layout.autoLoadMore(true, false);
		host.run(500);
	}

	/** Waits until the list holds that many shows. */
	static void awaitShows(Host host, SwipeRecyclerView list, int count) {
		// Waits for an exact count, so a list that overshoots it never ends the wait.
		host.await(() -> shows(list).size() == count);
	}

	/** The search button opens the search screen, the row at that position the show's page, and back returns each time. */
	static void searchAndRowOpen(Host host, SwipeRecyclerView list, int row, String courseId) {
		// Kept so the asserts can check that back returns to this same screen instance.
		Activity screen = host.current();
		assertTrue(host.tap("搜索"));
		assertTrue(host.current() instanceof SearchActivity);
		host.back();
		assertSame(screen, host.current());
		// Scrolling first gives the row a view holder, since findViewHolderForAdapterPosition
		// returns null for rows not laid out.
		list.scrollToPosition(row);
		host.run(100);
		list.findViewHolderForAdapterPosition(row).itemView.performClick();
		host.run(300);
		assertTrue(host.current() instanceof CourseDetailActivity);
		// COURSE_ID is read as a serializable extra and compared with the expected string by
		// equals.
		assertEquals(courseId, host.current().getIntent().getSerializableExtra("COURSE_ID"));
		host.back();
		assertSame(screen, host.current());
	}
}
