/*
 * Tests the editor for followed categories reached from the Mine tab. It signs a user up through
 * the app's own loader, seeds local follows, and then checks the editor. The checks cover
 * selection marks, the "完成(n/16)" count, cancel and Back discarding changes, Done replacing the
 * stored list, and the 16-item limit dialog. The last part clears the local follows and logs in
 * again, and the server's copy restores them. The helpers share the DbManager singleton and the
 * Host. They must run in order: start, then register, then open the editor.
 */
package com.lj250.kanju.catagory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.activitys.CatagoryActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.login.LoginActivity;

import app.net.ConsoleReporter;

import d.c.a.model.RegisterRequest;
import d.c.a.model.User;
import d.c.a.model.VerifyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing the followed categories from 我的 -> 选择分类: marks, count, limit of 16, done, cancel and Back. */
@RunWith(RobolectricTestRunner.class)
public class EditCategoriesTest {
	@BeforeClass
	public static void startServer() throws Exception {
		// Publishes the stub server's URLs before the Application reads them.
		Servers.start(0);
	}

	/** Registers (and so logs in) through the app's own calls, then follows the given categories. */
	private static void registerFollowing(Host host, String email, String... idsAndNames) {
		ContentLoader loader = ContentSyncer.getInstance().getRemote();
		AtomicReference<Object> code = new AtomicReference<>();
		VerifyRequest verify = new VerifyRequest();
		verify.setEmail(email);
		verify.setCodeType("REGISTER_MSG");
		// The verify call's callback receives the code as its data. A reference holds it across
		// threads until the await below sees it set.
		loader.sendVerifyCode(verify, new ConsoleReporter() {
			@Override
			public void log(Object data, String error, String message) {
				code.set(data);
			}
		});
		host.await(() -> code.get() != null);
		RegisterRequest register = new RegisterRequest();
		register.setEmail(email);
		register.setPassword("secret1");
		// Registers with the code the server just sent, which is the only code the registration
		// would accept here.
		register.setVerCode((String) code.get());
		loader.registerByEmail(register, new ConsoleReporter());
		// Registration also logs in, so a stored user is the signal to go on. Follows are saved
		// only after that point.
		host.await(User::hasUser);
		DbManager.getInstance().saveAll(new Catagory(), followed(idsAndNames));
	}

	private static ArrayList<Catagory> followed(String... idsAndNames) {
		ArrayList<Catagory> list = new ArrayList<>();
		// Reads the arguments in pairs, so ("c1b", "韩国剧") becomes one category. An odd count would
		// index past the end.
		for (int i = 0; i < idsAndNames.length; i += 2) {
			Catagory catagory = new Catagory();
			catagory.setCatagoryId(idsAndNames[i]);
			catagory.setName(idsAndNames[i + 1]);
			list.add(catagory);
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	private static List<String> stored() {
		List<String> names = new ArrayList<>();
		for (Catagory catagory : (List<Catagory>) DbManager.getInstance().loadAll(new Catagory())) {
			names.add(catagory.getCatagoryId() + catagory.getName());
		}
		return names;
	}

	private static void openEditor(Host host) {
		host.tap("我的");
		host.tap("选择分类");
		assertTrue(host.current() instanceof CatagoryActivity);
	}

	/**
	 * Launches the main screen and puts off the update dialog that the stub's newer version brings
	 * up. After that, taps reach the screen.
	 */
	private static Host start() {
		Host host = new Host();
		host.launch(RootFragmentActivity.class);
		host.await(() -> host.frontDialog() != null);
		host.tap("以后再说");
		return host;
	}

	@Test
	public void doneReplacesTheFollowedCategoriesForTheUserAndCancelOrBackKeepThem() {
		Host host = start();
		// 选择分类 asks for a login first.
		openEditorNeedsLogin(host);
		registerFollowing(host, "fan@example.com", "c1b", "韩国剧");
		// The Follow tab is checked to have loaded before the editor opens.
		host.tap("关注");
		host.await(() -> host.texts().contains("春日便利店"));

		openEditor(host);
		// One followed category shows as 1 of the 16 allowed.
		assertTrue(host.texts().contains("完成(1/16)"));
		assertTrue(chip(host, "韩国剧").isSelected());
		assertFalse(chip(host, "日本剧").isSelected());
		host.tap("日本剧");
		assertTrue(host.texts().contains("完成(2/16)"));
		// The dismiss button leaves the editor without saving; the stored list below is still the
		// single one.
		host.tapId("nav_dismiss_btn");
		assertTrue(host.current() instanceof RootFragmentActivity);
		openEditor(host);
		host.tap("泰国剧");
		// Back also discards, here after picking 泰国剧.
		host.back();
		assertTrue(host.current() instanceof RootFragmentActivity);
		assertEquals(List.of("c1b韩国剧"), stored());

		openEditor(host);
		host.tap("韩国剧");
		// Unmarking the only pick leaves zero, and the button then reads plain "完成" with no count.
		assertTrue(host.texts().contains("完成"));
		host.tap("动作片");
		host.tap("日本剧");
		// Two new picks make the label "完成(2/16)". Done then replaces the stored list with them,
		// in the order they were tapped.
		host.tap("完成(2/16)");
		assertTrue(host.current() instanceof RootFragmentActivity);
		assertEquals(List.of("c2a动作片", "c1c日本剧"), stored());
		host.tap("关注");
		host.await(() -> host.texts().contains("极速追踪"));
		assertTrue(host.texts().containsAll(List.of("动作片", "日本剧")));
		assertFalse(host.texts().contains("韩国剧"));

		// The server keeps them for the user: a new login on a fresh install brings them back.
		DbManager.getInstance().clearByType(new Catagory(), null);
		User user = new User();
		user.setEmail("fan@example.com");
		user.setPassword("secret1");
		ContentSyncer.getInstance().getRemote().loginByEmail(user, new ConsoleReporter());
		// The login sync stores the server's two follows again.
		host.await(() -> stored().size() == 2);
		assertTrue(stored().containsAll(List.of("c2a动作片", "c1c日本剧")));
	}

	private static void openEditorNeedsLogin(Host host) {
		host.tap("我的");
		host.tap("选择分类");
		assertTrue(host.current() instanceof LoginActivity);
		host.back();
	}

	@Test
	public void aSeventeenthCategoryIsRefusedWithTheAppsDialog() {
		Host host = start();
		// Sixteen pairs fill the limit exactly.
		registerFollowing(host, "many@example.com", "c1a", "欧美剧", "c1b", "韩国剧", "c1c", "日本剧", "c2a", "动作片",
				"c2b", "喜剧片", "c3a", "国产动漫", "c3b", "日本动漫", "x1", "纪录片", "x2", "综艺", "x3", "少儿",
				"x4", "体育", "x5", "音乐", "x6", "科幻片", "x7", "悬疑片", "x8", "爱情片", "x9", "美食");
		openEditor(host);
		assertTrue(host.texts().contains("完成(16/16)"));
		// A seventeenth pick raises the app's limit dialog and is not marked.
		host.tap("泰国剧");
		assertTrue(host.texts().containsAll(List.of("最多只能选择16个", "确定")));
		host.tap("确定");
		assertNull(host.frontDialog());
		assertFalse(chip(host, "泰国剧").isSelected());

		// Unmarking one frees a slot, so 泰国剧 is accepted and the count stays at 16.
		host.tap("韩国剧");
		host.tap("泰国剧");
		assertTrue(chip(host, "泰国剧").isSelected());
		assertTrue(host.texts().contains("完成(16/16)"));
	}

	/**
	 * Searches the current activity's whole window for the view with this exact text.
	 */
	private static View chip(Host host, String name) {
		return find(host.current().getWindow().getDecorView(), name);
	}

	/**
	 * Depth-first, returning the first TextView whose text equals the given one, or null.
	 * contentEquals compares the text as a CharSequence, so styled text also matches.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
