/*
 * Checks what the app stores at start-up with no action from the test: once the server is running,
 * the category tree and the hot search terms reach their tables. The test waits until both tables
 * have rows, then expects three top groups with their child counts and five terms, 樱坂食堂 first.
 */
package com.lj250.kanju.data;

import static org.junit.Assert.assertEquals;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.search.models.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start-up sync: the category tree and the hot search terms of the server stand in their tables. */
@RunWith(RobolectricTestRunner.class)
public class StartupSyncTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void startUpStoresTheCategoryTreeAndTheHotSearchTerms() {
		// Polls until both tables are filled, since the sync finishes in the background.
		new Host().await(() -> !((List<?>) DbManager.getInstance().loadAll(new SearchResultItem())).isEmpty()
				&& !((List<?>) DbManager.getInstance().loadAll(new CatagoryNode())).isEmpty());
		List<String> groups = new ArrayList<>();
		for (CatagoryNode node : (List<CatagoryNode>) DbManager.getInstance().loadAll(new CatagoryNode())) {
			// Each entry is a group name followed by its child count, so 剧集4 means 剧集 with four
			// subcategories.
			groups.add(node.getCatagory().getName() + node.getCatagoryList().size());
		}
		assertEquals(List.of("剧集4", "电影2", "动漫2"), groups);
		List<String> terms = new ArrayList<>();
		for (SearchResultItem item : (List<SearchResultItem>) DbManager.getInstance().loadAll(new SearchResultItem())) {
			terms.add(item.name);
		}
		assertEquals(5, terms.size());
		assertEquals("樱坂食堂", terms.get(0));
	}
}
