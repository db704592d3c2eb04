/*
 * Tests the screens of a logged-in user: renaming and logging out, changing the password,
 * feedback, deleting the account, and the effect of a session that has run out on the server. Each
 * test registers a fresh email through LoginTest's helpers and opens the 我的 tab, so a user and its
 * session cookies exist before the steps. Confirmation dialogs are answered through Robolectric's
 * record of the latest alert dialog. Session state is checked through the "cookies" shared
 * preferences.
 */
package com.lj250.kanju.mine;

import static com.lj250.kanju.login.LoginTest.click;
import static com.lj250.kanju.login.LoginTest.login;
import static com.lj250.kanju.login.LoginTest.register;
import static com.lj250.kanju.login.LoginTest.toast;
import static com.lj250.kanju.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.login.LoginActivity;
import com.lj250.kanju.mine.activitys.ChangeNameActivity;
import com.lj250.kanju.mine.activitys.FeedBackActivity;
import com.lj250.kanju.mine.activitys.MineFragment;
import com.lj250.kanju.mine.activitys.SettingActivity;
import com.lj250.kanju.mine.activitys.UserSettingActivity;

import d.c.a.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A logged-in user's screens: personal settings, name, password, log out, feedback, deleting the account, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Kept so tests can expire the logged-in session.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	/** The 我的 tab of a newly registered user. */
	private static MineFragment mineOf(Host host, String email) {
		// Every user gets the password secret1, which the later login checks rely on.
		register(host, email, "secret1");
		return MineTabTest.mine(host);
	}

	/**
	 * For actions that reach the server, this waits for the answer toast; click alone suits checks
	 * made on the device.
	 */
	private static String submit(Host host, int button) {
		ShadowToast.reset();
		click(host, button);
		return toast(host);
	}

	private static void confirm(Host host, String message) {
		// Takes the most recent dialog, so it must be called right after the action that opens it.
		// The message check makes sure the expected dialog is the one answered.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.run(300);
	}

	private static boolean hasSession() {
		// Any entry in the cookies preferences counts as a session, and logging out or deleting
		// the account must leave it empty.
		return !RuntimeEnvironment.getApplication().getSharedPreferences("cookies", Context.MODE_PRIVATE).getAll().isEmpty();
	}

	@Test
	public void renamesInTheUserSettingsAndLogsOut() {
		Host host = new Host();
		MineFragment mine = mineOf(host, "fay@kanju.test");
		host.tap("fay@kanju.test");
		UserSettingActivity settings = (UserSettingActivity) host.current();
		assertEquals("fay", settings.mUserName.getText().toString());
		ShadowToast.reset();
		host.tap("修改头像");
		assertEquals("暂不支持修改头像", ShadowToast.getTextOfLatestToast());

		host.tap("修改名字");
		assertTrue(host.current() instanceof ChangeNameActivity);
		// A name that is only a space is refused as empty.
		type(host, R.id.change_name, " ");
		click(host, R.id.findBtn);
		assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
		type(host, R.id.change_name, "小菲");
		assertEquals("修改成功", submit(host, R.id.findBtn));
		// Success closes the rename screen, and both the settings screen and the 我的 tab show the
		// new name.
		assertEquals(settings, host.current());
		assertEquals("小菲", settings.mUserName.getText().toString());
		assertEquals("小菲", mine.userNameTextView.getText().toString());

		host.tap("登出");
		confirm(host, "您确认登出?");
		assertFalse(User.hasUser());
		assertFalse(hasSession());
		assertEquals("登录/注册", mine.userNameTextView.getText().toString());
	}

	@Test
	public void changesThePasswordWithinItsRules() {
		Host host = new Host();
		mineOf(host, "gus@kanju.test");
		host.tap("gus@kanju.test");
		host.tap("修改密码");
		// Local checks come first: empty fields, then a new password shorter than 6 characters
		// such as 12345. Only after those does the server check the old password.
		click(host, R.id.changeBtn);
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
		type(host, R.id.old_passwd_edittext, "wrong1");
		type(host, R.id.new_passwd_edittext, "12345");
		click(host, R.id.changeBtn);
		assertEquals("密码为6-18位", ShadowToast.getTextOfLatestToast());
		type(host, R.id.new_passwd_edittext, "newpass2");
		assertEquals("原密码错误", submit(host, R.id.changeBtn));
		type(host, R.id.old_passwd_edittext, "secret1");
		assertEquals("修改成功", submit(host, R.id.changeBtn));
		assertTrue(host.current() instanceof UserSettingActivity);

		assertEquals("邮箱或密码错误", login(host, "gus@kanju.test", "secret1"));
		assertEquals("登录成功", login(host, "gus@kanju.test", "newpass2"));
	}

	@Test
	public void sendsFeedbackAndDeletesTheAccount() {
		Host host = new Host();
		mineOf(host, "hal@kanju.test");
		host.tap("设置");
		SettingActivity settings = (SettingActivity) host.current();
		// The account section is visible here for a logged-in user; MineTabTest checks it is
		// hidden when logged out.
		assertEquals(View.VISIBLE, settings.accountSafeLayout.getVisibility());
		host.tap("意见反馈");
		assertTrue(host.current() instanceof FeedBackActivity);
		click(host, R.id.writeBtn);
		assertEquals("请填写反馈", ShadowToast.getTextOfLatestToast());
		type(host, R.id.noteTextView, "缓存的剧集希望能按名字排序");
		assertEquals("反馈成功", submit(host, R.id.writeBtn));
		assertEquals(settings, host.current());

		host.tap("注销");
		ShadowToast.reset();
		confirm(host, "注销后所有用户数据将被删除，您确认注销帐号？");
		// Deletion clears the user and the cookies and returns to the main screen, and the email
		// no longer logs in.
		assertEquals("帐号注销成功", toast(host));
		assertFalse(User.hasUser());
		assertFalse(hasSession());
		assertTrue(host.current() instanceof RootFragmentActivity);
		assertEquals("邮箱或密码错误", login(host, "hal@kanju.test", "secret1"));
	}

	@Test
	public void anExpiredSessionLogsOutAndOpensTheLogin() {
		Host host = new Host();
		mineOf(host, "ivy@kanju.test");
		// After the session expires, the next request is answered with a logout, and the app opens
		// the login screen.
		server.expire();
		host.tap("ivy@kanju.test");
		host.tap("修改名字");
		type(host, R.id.change_name, "艾薇");
		assertEquals("登录过期，请重新登录", submit(host, R.id.findBtn));
		assertFalse(User.hasUser());
		assertTrue(host.current() instanceof LoginActivity);

		// Deleting the account once the session has run out: the server's message, no success.
		assertEquals("登录成功", login(host, "ivy@kanju.test", "secret1"));
		server.expire();
		host.launch(SettingActivity.class);
		host.tap("注销");
		ShadowToast.reset();
		confirm(host, "注销后所有用户数据将被删除，您确认注销帐号？");
		assertEquals("登录过期，请重新登录", toast(host));
		assertTrue(host.current() instanceof LoginActivity);
	}
}
