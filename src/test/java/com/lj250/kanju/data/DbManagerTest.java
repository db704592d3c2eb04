/*
 * Checks that what DbManager and the model helpers store comes back from the greenDAO tables
 * unchanged. Each test writes, calls fresh() so the next reads come from the tables and not from
 * entities the session still holds, then joins the stored fields into one string so a single
 * comparison covers every column. The cases are the user and favourites saved from a login answer,
 * watch history paged by offset, a downloaded course with its section and episode rows, and search
 * history kept once per course. download() repeats the store sequence used when episodes are
 * chosen, so a second download of a course replaces its earlier rows.
 */
package com.lj250.kanju.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.search.models.HotKeyModel;

import app.db.DaoManager;
import d.c.a.model.CourseItem;
import d.c.a.model.Favorite;
import d.c.a.model.User;
import d.c.a.model.UserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the app stores through DbManager comes back whole, in order, replaced on save and deleted by type or key. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {
	/**
	 * The fixtures use unquoted names and values, which Gson's fromJson(String) accepts because it
	 * reads leniently.
	 */
	private static final Gson GSON = new Gson();
	private final DbManager db = DbManager.getInstance();

	@Test
	public void userDataSplitsFavouritesIntoFollowedCategoriesAndFavourites() {
		Catagory old = new Catagory();
		old.setCatagoryId("old");
		// A category followed before the login answer; it must be gone afterwards, so saveUserData
		// replaces the followed list rather than adding to it.
		db.saveOne(old);
		// A favourite already stored for u1; isFavorite("k0") being false afterwards shows the
		// saved answer replaces the favourites too.
		Favorite.addFavorite(GSON.fromJson("{favoriteId:f0,userId:u1,extId:k0,functionType:{name:FA_COURSE}}", Favorite.class));
		// FA_CATE entries become followed categories named by their shortDes, and only the
		// FA_COURSE entry becomes a favourite.
		User.saveUserData(GSON.fromJson("{user:{userId:u1,email:'a@b.cn',name:阿明,registerType:{code:1,name:KJTV_APP}},favorites:["
				+ "{favoriteId:f1,userId:u1,extId:c1,shortDes:剧集,functionType:{name:FA_CATE}},"
				+ "{favoriteId:f2,userId:u1,extId:c2,shortDes:电影,functionType:{name:FA_CATE}},"
				+ "{favoriteId:f3,userId:u1,extId:k1,shortDes:某剧,functionType:{name:FA_COURSE}}]}", UserData.class));
		fresh();
		User user = User.getCurrentUser();
		assertEquals("u1 a@b.cn 阿明 KJTV_APP", user.getUserId() + " " + user.getEmail() + " " + user.getName() + " " + user.getRegisterType().getName());
		List<Catagory> followed = (List<Catagory>) db.loadAll(new Catagory());
		// Sorted because the order loadAll returns is not what is under test.
		assertEquals("[c1 剧集, c2 电影]", followed.stream().map(c -> c.catagoryId + " " + c.name).sorted().collect(Collectors.toList()).toString());
		assertEquals("f3", Favorite.findFavoriteId("k1", "u1"));
		assertFalse(Favorite.isFavorite("k0", "u1"));
		// c1 was stored as a followed category, so it is not a favourite.
		assertFalse(Favorite.isFavorite("c1", "u1"));

		Favorite.removeFavorite("k1", "u1");
		assertFalse(Favorite.isFavorite("k1", "u1"));
		Favorite.addFavorite(new Favorite("f4", "u1", "k2", "另一部", null));
		// After clearUser the favourite added just before is gone as well, so clearing the user
		// drops that user's favourites.
		User.clearUser();
		assertFalse(User.hasUser());
		assertFalse(Favorite.isFavorite("k2", "u1"));
	}

	@Test
	public void watchHistoryComesBackNewestFirstInPagesOfTwenty() {
		// Twenty-two rows, e10 to e31, each with a later insertTime than the one before.
		for (int day = 10; day < 32; day++) {
			db.saveOne(new CourseItem("e" + day, "k" + day, "剧" + day, "img/" + day + ".png", "简介", "第" + day + "集", "9.5", "202401" + day + "120000"));
		}
		// Saving e10 again with a newer insertTime and new fields replaces the row, and e10 moves
		// to the top.
		db.saveOne(new CourseItem("e10", "k10", "剧10", "img/10.png", "简介", "第11集", "9.6", "20240201120000"));
		fresh();
		// The first page is e10 and then e31 down to e13, twenty rows; the argument is an offset,
		// so the next call passes 20 and gets e12 and e11.
		List<CourseItem> first = (List<CourseItem>) db.loadHistoryPage(0);
		CourseItem top = first.get(0);
		assertEquals("e10 k10 剧10 img/10.png 简介 第11集 9.6 20240201120000", top.getCatalogId() + " " + top.getCourseId() + " " + top.getName() + " "
				+ top.getImageUrl() + " " + top.getShortDes() + " " + top.getUpdCount() + " " + top.getVodScore() + " " + top.getInsertTime());
		assertEquals(20, first.size());
		assertEquals("e31", first.get(1).getCatalogId());
		assertEquals("[e12, e11]", ids((List<CourseItem>) db.loadHistoryPage(20), CourseItem::getCatalogId).toString());
	}

	@Test
	public void downloadedCourseKeepsItsEpisodesUntilDeleted() {
		// k1 is downloaded twice: the second time with only h1, e1 and e2, so e3 must disappear.
		download(course("k1", "20240101120000"), item("h1", "k1", null, 1, true), item("e1", "k1", "h1", 0, true),
				item("e2", "k1", "h1", 0, false), item("e3", "k1", "h1", 0, true));
		download(course("k2", "20240102120000"), item("h2", "k2", null, 1, true), item("e9", "k2", "h2", 0, true));
		download(course("k1", "20240103120000"), item("h1", "k1", null, 1, true), item("e1", "k1", "h1", 0, true), item("e2", "k1", "h1", 0, false));
		fresh();
		List<Course> courses = (List<Course>) db.loadAll(new Course());
		// k1 comes first although it was stored after k2, which matches the newest insertTime
		// leading.
		assertEquals("[k1, k2]", ids(courses, Course::getCourseId).toString());
		assertEquals("剧k1 12 VIP", courses.get(0).name + " " + courses.get(0).getTotal() + " " + courses.get(0).getPayWay().getName());
		assertEquals("[e1, e2, h1]", sorted(db.queryCatalogs(new CatalogItem(), "k1", null, null)));
		// With a parent id and "YES" only selected rows under h1 come back; e2 was stored
		// unselected, e3 was dropped, so only e1 remains.
		List<CatalogItem> chosen = (List<CatalogItem>) db.queryCatalogs(new CatalogItem(), "k1", "h1", "YES");
		assertEquals("[e1]", ids(chosen, CatalogItem::getCatalogId).toString());
		CatalogItem e1 = chosen.get(0);
		assertEquals("集e1 k1 h1 m/e1.m3u8 高清 0", e1.getName() + " " + e1.getCourseId() + " " + e1.getParentId() + " " + e1.getM3u8Url() + " "
				+ e1.getLevel().getName() + " " + e1.getCellType());

		e1.setDownloaded(true);
		e1.setDownloadProgress(100);
		// The download flags are written with updateCatalog and, after fresh(), read back from the
		// table.
		db.updateCatalog(e1, null);
		// A key deletes a single catalog row; h1 and e1 stay.
		db.clearByType(new CatalogItem(), "e2");
		fresh();
		CatalogItem saved = (CatalogItem) db.queryOne(new CatalogItem(), new String[]{"e1"});
		assertTrue(saved.isDownloaded() && saved.getDownloadProgress() == 100);
		assertEquals("[e1, h1]", sorted(db.queryCatalogs(new CatalogItem(), "k1", null, null)));

		// Both deletes are made, as download() makes them; afterwards k1 and all its rows are gone
		// while k2 and its rows are untouched.
		db.clearByType(new Course(), "k1");
		db.refreshCatalog(new CatalogItem(), "k1");
		assertEquals("[k2]", ids((List<Course>) db.loadAll(new Course()), Course::getCourseId).toString());
		assertEquals("[]", sorted(db.queryCatalogs(new CatalogItem(), "k1", null, null)));
		assertEquals("[e9, h2]", sorted(db.queryCatalogs(new CatalogItem(), "k2", null, null)));
	}

	@Test
	public void searchHistoryKeepsOneEntryPerCourseNewestFirst() {
		db.saveOne(new HotKeyModel("s1", "甄嬛传", "k1", "20240101120000"));
		db.saveOne(new HotKeyModel("s2", "琅琊榜", "k2", "20240102120000"));
		fresh();
		// The key array holds the course id, not the hot-key id, so this finds s1 by k1.
		HotKeyModel again = (HotKeyModel) db.queryOne(new HotKeyModel(), new String[]{"k1"});
		// Reusing s1's id replaces its name and time instead of adding a second entry for k1, and
		// the newer time puts it ahead of s2.
		db.saveOne(new HotKeyModel(again.getHotKeyId(), "甄嬛", "k1", "20240103120000"));
		fresh();
		List<HotKeyModel> keys = (List<HotKeyModel>) db.loadAll(new HotKeyModel());
		assertEquals("[s1 甄嬛 k1 20240103120000, s2 琅琊榜 k2 20240102120000]",
				ids(keys, k -> k.getHotKeyId() + " " + k.getName() + " " + k.getCourseId() + " " + k.getInsertTime()).toString());
		db.clearByType(new HotKeyModel(), null);
		assertTrue(((List<?>) db.loadAll(new HotKeyModel())).isEmpty());
	}

	/** What SelectCatalogActivity.insertDb stores for a course chosen for download. */
	private void download(Course course, CatalogItem... items) {
		// Clearing the course and its catalog rows before saving makes a repeated download replace
		// what was stored, as the k1 case shows.
		db.clearByType(new Course(), course.getCourseId());
		db.saveOne(course);
		db.refreshCatalog(new CatalogItem(), course.getCourseId());
		db.saveAll(new CatalogItem(), new ArrayList<>(Arrays.asList(items)));
	}

	private static Course course(String id, String insertTime) {
		// Every course fixture is named 剧 plus its id, with a total of 12 and payWay VIP, which
		// the course assertion relies on.
		return GSON.fromJson("{courseId:" + id + ",name:剧" + id + ",total:12,payWay:{name:VIP},insertTime:" + insertTime + "}", Course.class);
	}

	private static CatalogItem item(String id, String courseId, String parentId, int cellType, boolean selected) {
		// A null parentId is written as the literal null, so section rows (cellType 1) get no
		// parent; episode rows use cellType 0.
		return GSON.fromJson("{catalogId:" + id + ",courseId:" + courseId + ",parentId:" + parentId + ",name:集" + id + ",m3u8Url:'m/" + id
				+ ".m3u8',level:{name:高清},cellType:" + cellType + ",isSelected:" + selected + "}", CatalogItem.class);
	}

	/** Forgets the entities the session holds, so what follows is read from the tables. */
	private static void fresh() {
		DaoManager.getDaoSession().getAllDaos().forEach(AbstractDao::detachAll);
	}

	/**
	 * Maps each element to a string in list order, so the order the query returned is kept in the
	 * assertion.
	 */
	private static <T> List<String> ids(List<T> list, Function<T, String> id) {
		return list.stream().map(id).collect(Collectors.toList());
	}

	/**
	 * Takes Object because queryCatalogs is cast here; sorting the ids keeps the assertion
	 * independent of query order.
	 */
	private static String sorted(Object catalogs) {
		return ids((List<CatalogItem>) catalogs, CatalogItem::getCatalogId).stream().sorted().collect(Collectors.toList()).toString();
	}
}
