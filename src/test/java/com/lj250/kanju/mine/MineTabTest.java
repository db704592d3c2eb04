/*
 * Tests the 我的 tab logged out and in, its entries, the watch-history strip and list, and the
 * settings screen. The mine helper, also used by other test classes, opens the main screen,
 * dismisses the update prompt and returns the tab's fragment so tests can read its views directly.
 * The header is redrawn from EventBus messages, which are posted here after saving a user and for
 * a logout.
 */
package com.lj250.kanju.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.login.LoginActivity;
import com.lj250.kanju.mine.activitys.MineFragment;
import com.lj250.kanju.mine.activitys.SettingActivity;
import com.lj250.kanju.mine.activitys.VodHistoryActivity;

import com.bumptech.glide.Glide;

import app.model.MessageEvent;
import d.c.a.model.CourseItem;
import d.c.a.model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab logged out and in, its entries, the watch history strip and list, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Servers.start(0);
	}

	/** The main screen's 我的 tab, once the update prompt the server's newer version brings up is put off. */
	public static MineFragment mine(Host host) {
		// The update prompt is the front dialog and must be dismissed before the tab can be
		// tapped.
		host.launch(RootFragmentActivity.class);
		host.await(() -> host.frontDialog() != null);
		host.tap("以后再说");
		host.tap("我的");
		// The fragment is found by type among the manager's fragments; get() throws if the tab's
		// fragment was never added.
		return (MineFragment) ((RootFragmentActivity) host.current()).getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof MineFragment).findFirst().get();
	}

	private static void back(Host host) {
		// Finishes the front screen directly rather than pressing back.
		host.current().finish();
		host.run(300);
	}

	@Test
	public void entriesOpenTheirScreensOrTheLoginAndEventsRedrawTheHeader() {
		Host host = new Host();
		MineFragment mine = mine(host);
		assertEquals("登录/注册 请登录", mine.userNameTextView.getText() + " " + mine.userPhoneNum.getText());
		assertEquals(View.GONE, mine.userLevel.getVisibility());
		// When logged out, these three entries all lead to the login screen.
		for (String entry : new String[]{"登录/注册", "我的收藏", "选择分类"}) {
			host.tap(entry);
			assertTrue(entry, host.current() instanceof LoginActivity);
			back(host);
		}
		host.tap("观看历史");
		assertTrue(host.current() instanceof VodHistoryActivity);
		back(host);
		host.tap("设置");
		assertTrue(host.current() instanceof SettingActivity);
		back(host);
		ShadowToast.reset();
		host.tap("评价");
		assertEquals("暂时不能评价~", ShadowToast.getTextOfLatestToast());

		// Gson's lenient parsing accepts the unquoted keys and values. The post that follows makes
		// the tab redraw its header from the saved user.
		User.saveUser(new com.google.gson.Gson().fromJson(
				"{userId:u9,email:'eve@kanju.test',name:伊芙,agentLevel:{code:11,name:AGENT_NORMAL,text:普通会员}}", User.class));
		EventBus.getDefault().post(new MessageEvent("REFRESH_MINE"));
		host.run(300);
		assertEquals("伊芙 eve@kanju.test 普通会员", mine.userNameTextView.getText() + " " + mine.userPhoneNum.getText() + " " + mine.userLevel.getText());
		EventBus.getDefault().post(new MessageEvent("LOGOUT_MINE"));
		host.run(300);
		assertFalse(User.hasUser());
		assertEquals("登录/注册", mine.userNameTextView.getText());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void watchHistoryShowsNewestFirstTwentyAPageAndOpensTheShow() {
		// Saves 22 history items, i from 10 to 31, whose time string ends in i, so 剧31 is the
		// newest. The course id cycles co01 to co09 via i % 9 + 1, e.g. i = 31 gives co05.
		for (int i = 10; i < 32; i++) {
			DbManager.getInstance().saveOne(new CourseItem("e" + i, "co0" + (i % 9 + 1), "剧" + i, "poster/co01.png", "简介", "第1集", "8.0", "202401" + i + "120000"));
		}
		Host host = new Host();
		MineFragment mine = mine(host);
		assertEquals(View.VISIBLE, mine.hisLinearLayout.getVisibility());
		// The strip holds 20 of the 22 items.
		assertEquals(20, mine.hisAdapter.getItemCount());
		List<String> shown = host.texts();
		assertTrue(shown.toString(), shown.indexOf("剧31") >= 0 && shown.indexOf("剧31") < shown.indexOf("剧30"));

		host.tap("观看历史");
		VodHistoryActivity list = (VodHistoryActivity) host.current();
		assertEquals(20, list.recyclerView.getAdapter().getItemCount());
		assertTrue(host.texts().contains("剧31"));
		// Loading more adds the remaining 2 for 22 in all, and the 1500 ms run covers that load.
		list.mRefreshLayout.autoLoadMore();
		host.run(1500);
		assertEquals(22, list.recyclerView.getAdapter().getItemCount());

		// Position 0 is the newest item, 剧31, whose course id is co05.
		list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
		host.run(300);
		assertTrue(host.current() instanceof CourseDetailActivity);
		assertEquals("co05", host.current().getIntent().getStringExtra("COURSE_ID"));
	}

	@Test
	public void settingsClearTheImageCacheShowTheVersionAndOpenTheAgreements() throws Exception {
		// Glide is one per process: let it start again on this test's application and its cache folder.
		Glide.tearDown();
		Host host = new Host();
		mine(host);
		host.tap("设置");
		SettingActivity settings = (SettingActivity) host.current();
		assertEquals("版本号: 1.0", settings.versionTextView.getText().toString());
		// When logged out, the account section is hidden.
		assertEquals(View.GONE, settings.accountSafeLayout.getVisibility());

		// A file placed in Glide's disk cache folder. The toast comes before the file is gone,
		// hence the await below.
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/x.0");
		cached.getParentFile().mkdirs();
		assertTrue(cached.createNewFile());
		ShadowToast.reset();
		host.tap("清除缓存");
		assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
		host.await(() -> !cached.exists());

		List<String> pages = new ArrayList<>();
		// Each entry opens a web page whose URL is in the PASS_WEBVIEW_URL extra, and the order of
		// the three is checked below.
		for (String entry : new String[]{"用户协议", "隐私协议", "免责申明"}) {
			host.tap(entry);
			ProgressWebViewActivity page = (ProgressWebViewActivity) host.current();
			pages.add(page.getIntent().getStringExtra("PASS_WEBVIEW_URL"));
			back(host);
		}
		assertEquals(List.of("https://mobile.videoapp.example/agreement", "https://mobile.videoapp.example/privacy",
				"https://mobile.videoapp.example/disclaimer"), pages);
		// Feedback needs a login, so when logged out it opens the login screen.
		host.tap("意见反馈");
		assertTrue(host.current() instanceof LoginActivity);
	}
}
