/*
 * Runs three splash starts in one Host. host.run advances by the given milliseconds and returns
 * the activity in front. The first start, with no categories stored, counts down to the category
 * choice. The second start skips there by tapping. The third stores a followed category first and
 * reaches the main screen. The category table in DbManager is the state that picks the target, so
 * the storing has to come last.
 */
package com.lj250.kanju.startadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.startadv.activity.AppStartActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The splash: a skip button counting down, then the category choice on a first run and the main screen after. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	@Test
	public void countsDownOrSkipsToTheCategoryChoiceOrWithStoredCategoriesToTheMainScreen() {
		Host host = new Host();
		host.launch(AppStartActivity.class);
		List<String> shown = new ArrayList<>();
		// Readings are taken after 0, 1000, 2000, 3000, 4000 and 5000 ms, giving the labels "跳过
		// 5s" to "跳过 0s". The splash must still be in front at each one.
		for (int second = 0; second < 6; second++) {
			Activity splash = host.run(second == 0 ? 0 : 1000);
			assertTrue(splash instanceof AppStartActivity);
			// Assumes the skip label is the first visible text.
			shown.add(host.texts().get(0));
		}
		assertEquals(Arrays.asList("跳过 5s", "跳过 4s", "跳过 3s", "跳过 2s", "跳过 1s", "跳过 0s"), shown);
		// One more second, 6000 ms in total, ends the countdown. With no categories stored, it
		// leads to the category choice.
		assertTrue(host.run(1000) instanceof StartCatagoryActivity);

		// Started again, the skip button goes on at once.
		host.launch(AppStartActivity.class);
		host.run(1000);
		// tap returns true only when the label was found and tapped. The button is already there
		// one second after the start.
		assertTrue(host.tap("跳过"));
		assertTrue(host.current() instanceof StartCatagoryActivity);

		// With followed categories stored, the splash leads to the main screen.
		ArrayList<Catagory> followed = new ArrayList<>();
		followed.add(new Catagory("c1b", "c1", null, "韩国剧", null, 1, null, null));
		DbManager.getInstance().saveAll(new Catagory(), followed);
		host.launch(AppStartActivity.class);
		// 6500 ms covers the 6-second countdown with a margin.
		assertTrue(host.run(6500) instanceof RootFragmentActivity);
	}
}
