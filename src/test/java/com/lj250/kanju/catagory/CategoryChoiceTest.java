/*
 * Tests the first-run category choice end to end against the stub server. It waits for the
 * start-up sync to store the category tree, then launches the start screen, which moves on to the
 * choice. Pressing Done with nothing picked must save nothing. Picking two categories saves them
 * as followed and opens the main screen. A second start goes straight to the main screen, because
 * followed categories are now stored.
 */
package com.lj250.kanju.catagory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.startadv.activity.AppStartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run category choice: the server's categories, picked ones saved as followed, the next start skips it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryChoiceTest {
	@BeforeClass
	public static void startServer() throws Exception {
		// Publishes the stub server's URLs before the Application reads them, so the start-up sync
		// fetches the stub's categories.
		Servers.start(0);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void chosenCategoriesAreFollowedAndTheNextStartSkipsTheChoice() {
		Host host = new Host();
		// The start-up sync has stored the category tree by the time the choice shows it.
		host.await(() -> !((List<?>) DbManager.getInstance().loadAll(new CatagoryNode())).isEmpty());
		host.launch(AppStartActivity.class);
		// Runs the start screen for 6.5 s of looper time, by which point the choice is expected in
		// front.
		StartCatagoryActivity choice = (StartCatagoryActivity) host.run(6500);
		// The adapter holds three rows for the categories the stub serves.
		assertEquals(3, choice.recyclerView.getAdapter().getItemCount());
		assertTrue(host.texts().containsAll(List.of("剧集", "欧美剧", "韩国剧", "日本剧")));

		// Done with nothing picked keeps the choice open and saves nothing.
		host.tap("完成");
		assertTrue(host.current() instanceof StartCatagoryActivity);
		assertTrue(((List<?>) DbManager.getInstance().loadAll(new Catagory())).isEmpty());

		// Each tap toggles a pick. The two picks are stored in the order tapped, which the list
		// comparison below relies on.
		host.tap("韩国剧");
		host.tap("日本剧");
		host.tap("完成");
		assertTrue(host.current() instanceof RootFragmentActivity);
		List<String> followed = new ArrayList<>();
		for (Catagory catagory : (List<Catagory>) DbManager.getInstance().loadAll(new Catagory())) {
			followed.add(catagory.getCatagoryId() + catagory.getName());
		}
		// Each stored entry is its id followed by its name, for example "c1b" plus "韩国剧".
		assertEquals(List.of("c1b韩国剧", "c1c日本剧"), followed);

		// With followed categories now stored, the same start skips the choice and lands on the
		// main screen.
		host.launch(AppStartActivity.class);
		assertTrue(host.run(6500) instanceof RootFragmentActivity);
	}
}
