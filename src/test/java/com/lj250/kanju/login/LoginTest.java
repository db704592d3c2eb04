/*
 * Tests registration, login by password and by emailed code, the sync of followed categories at
 * login, and password recovery, against the stub server. The public static helpers are reused by
 * other test classes to reach a logged-in user. Toast text is the main sign of each outcome, so
 * helpers reset the toast record before acting and then wait for a new toast. The stub server's
 * expire call makes codes that were already sent run out.
 */
package com.lj250.kanju.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.mine.MineTabTest;

import d.c.a.model.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering, the two ways of logging in, the post-login sync and finding a password, with their error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Kept so tests can make the server's codes run out.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	/** Types into the field of the screen in front. */
	public static void type(Host host, int id, String text) {
		((EditText) host.current().findViewById(id)).setText(text);
	}

	/** Taps the view with this id on the screen in front. */
	public static void click(Host host, int id) {
		// findViewById returns null when the id is not on the screen in front, which fails here
		// with a NullPointerException.
		host.current().findViewById(id).performClick();
		// The 300 ms run lets the click's request or screen change start.
		host.run(300);
	}

	/** Taps "发送验证码" and returns the code the toast "验证码 [code]" shows. */
	public static String sendCode(Host host) {
		// Cleared first so the wait below only sees this request's toast.
		ShadowToast.reset();
		host.tap("发送验证码");
		host.await(() -> ShadowToast.getTextOfLatestToast() != null);
		String toast = ShadowToast.getTextOfLatestToast();
		assertTrue(toast, toast.startsWith("验证码 ["));
		// Cuts off the 5-character prefix (three characters, a space and the opening bracket) and
		// the closing bracket, so "验证码 [123456]" gives "123456".
		return toast.substring(5, toast.length() - 1);
	}

	/** Waits for the toast the screen shows when the server has answered. */
	public static String toast(Host host) {
		host.await(() -> ShadowToast.getTextOfLatestToast() != null);
		// Waits a further 600 ms after the first toast, so any later toast is the one returned.
		host.run(600);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Registers through the login screen's 注册 entry: the user ends up logged in. */
	public static void register(Host host, String email, String password) {
		host.launch(LoginActivity.class);
		host.tap("注册");
		type(host, R.id.mobile_et, email);
		String code = sendCode(host);
		type(host, R.id.check_code_et, code);
		type(host, R.id.pwd_et, password);
		// Reset after sendCode, whose own toast would otherwise end the wait in toast at once.
		ShadowToast.reset();
		click(host, R.id.register_btn);
		assertEquals("注册成功", toast(host));
	}

	/** Logs in on the password screen and returns the toast. */
	public static String login(Host host, String email, String password) {
		host.launch(LoginActivity.class);
		type(host, R.id.login_user_name, email);
		type(host, R.id.login_user_passwd, password);
		ShadowToast.reset();
		host.tap("登录");
		return toast(host);
	}

	@Test
	public void registersAnEmailOnceWithItsCodeAndOpensTheAgreement() {
		Host host = new Host();
		host.launch(LoginActivity.class);
		host.tap("注册");
		RegisterActivity screen = (RegisterActivity) host.current();
		// The send-code button stays disabled until an email is typed.
		assertFalse(screen.checkCodeBtn.isEnabled());
		screen.detailLinearLayout.performClick();
		// run returns the screen in front after 300 ms, here the agreement page.
		ProgressWebViewActivity page = (ProgressWebViewActivity) host.run(300);
		assertEquals("https://mobile.service.example/agreement", page.getIntent().getStringExtra("PASS_WEBVIEW_URL"));
		page.finish();
		host.run(300);

		type(host, R.id.mobile_et, "amy@kanju.test");
		assertTrue(screen.checkCodeBtn.isEnabled());
		sendCode(host);
		// A wrong code is refused and no user is saved.
		type(host, R.id.check_code_et, "000000x");
		type(host, R.id.pwd_et, "secret1");
		ShadowToast.reset();
		click(host, R.id.register_btn);
		assertEquals("验证码错误", toast(host));
		assertFalse(User.hasUser());

		// A code that ran out is refused; a fresh one registers, logs in and closes both screens.
		String code = sendCode(host);
		// Expires the code just sent, so the server reports it as run out.
		server.expire();
		type(host, R.id.check_code_et, code);
		ShadowToast.reset();
		click(host, R.id.register_btn);
		assertEquals("验证码已失效，请重新获取", toast(host));
		// sendCode issues a fresh code, which is typed in directly.
		type(host, R.id.check_code_et, sendCode(host));
		ShadowToast.reset();
		click(host, R.id.register_btn);
		assertEquals("注册成功", toast(host));
		assertEquals("amy@kanju.test", User.getCurrentUser().getEmail());
		// null means no screen is left in front, so both the register and login screens have
		// closed.
		assertEquals(null, host.current());

		// The same email again: the server's message.
		host.launch(LoginActivity.class);
		host.tap("注册");
		type(host, R.id.mobile_et, "amy@kanju.test");
		ShadowToast.reset();
		// A duplicate email is caught at the send-code step, before any code is issued.
		host.tap("发送验证码");
		assertEquals("该邮箱已注册", toast(host));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void logsInWithThePasswordFromTheMineTabAndSyncsTheFollowedCategories() {
		Host host = new Host();
		ArrayList<Catagory> followed = new ArrayList<>();
		// A followed category is stored locally before registering, so the registration can send
		// it to the server.
		followed.add(new Catagory("c1b", "c1", null, "韩国剧", null, 1, null, null));
		DbManager.getInstance().saveAll(new Catagory(), followed);
		register(host, "bob@kanju.test", "secret1");
		// The registration synced the followed category to the server; a fresh device gets it back on login.
		User.clearUser();
		// Clearing the user and both category tables acts as a fresh device, and the login must
		// restore them.
		DbManager.getInstance().clearByType(new Catagory(), null);
		DbManager.getInstance().clearByType(new CatagoryNode(), null);

		MineTabTest.mine(host);
		host.tap("登录/注册");
		assertTrue(host.current() instanceof LoginActivity);
		ShadowToast.reset();
		// An empty email and then an empty password are refused on the device, so the toast is
		// read at once without waiting.
		host.tap("登录");
		assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
		type(host, R.id.login_user_name, "bob@kanju.test");
		host.tap("登录");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		type(host, R.id.login_user_passwd, "wrong1");
		ShadowToast.reset();
		host.tap("登录");
		assertEquals("邮箱或密码错误", toast(host));
		assertFalse(User.hasUser());

		type(host, R.id.login_user_passwd, "secret1");
		ShadowToast.reset();
		host.tap("登录");
		assertEquals("登录成功", toast(host));
		// CatagoryNode rows appear once the sync has finished, so the Catagory table is read only
		// after that.
		host.await(() -> !((List<?>) DbManager.getInstance().loadAll(new CatagoryNode())).isEmpty());
		List<Catagory> back = (List<Catagory>) DbManager.getInstance().loadAll(new Catagory());
		assertEquals("c1b 韩国剧", back.get(0).getCatagoryId() + " " + back.get(0).getName());
		assertTrue(host.current() instanceof com.lj250.kanju.RootFragmentActivity);
		assertTrue(host.texts().toString(), host.texts().containsAll(List.of("bob", "bob@kanju.test", "普通会员")));
	}

	@Test
	public void logsInWithAnEmailedCode() {
		Host host = new Host();
		register(host, "cat@kanju.test", "secret1");
		User.clearUser();

		host.launch(LoginActivity.class);
		host.tap("短信登录");
		MessageLoginActivity screen = (MessageLoginActivity) host.current();
		// An address without a full domain keeps the send-code button disabled.
		type(host, R.id.user_mobile_phone, "cat@kanju");
		assertFalse(screen.checkCodeBtn.isEnabled());
		type(host, R.id.user_mobile_phone, "cat@kanju.test");
		String code = sendCode(host);
		// Appending a digit gives a code that differs from the one sent.
		type(host, R.id.find_check_code, code + "9");
		ShadowToast.reset();
		click(host, R.id.login_btn);
		assertEquals("验证码错误", toast(host));

		type(host, R.id.find_check_code, code);
		ShadowToast.reset();
		click(host, R.id.login_btn);
		assertEquals("登录成功", toast(host));
		assertEquals("cat@kanju.test", User.getCurrentUser().getEmail());
		// Both the code screen and the password screen under it have closed.
		assertEquals(null, host.current());
	}

	@Test
	public void findsAndResetsAPasswordSoOnlyTheNewOneLogsIn() {
		Host host = new Host();
		register(host, "dan@kanju.test", "secret1");
		User.clearUser();

		host.launch(LoginActivity.class);
		host.tap("找回密码");
		type(host, R.id.user_mobile_phone, "dan@kanju.test");
		String code = sendCode(host);
		// Any code other than the one sent is refused.
		type(host, R.id.find_check_code, "111");
		ShadowToast.reset();
		host.tap("确定");
		assertEquals("验证码错误", toast(host));
		type(host, R.id.find_check_code, code);
		host.tap("确定");
		// A correct code opens the reset screen, which carries the email in USER_MOBILE_PHONE.
		ResetPwdActivity reset = (ResetPwdActivity) host.run(300);
		assertEquals("dan@kanju.test", reset.getIntent().getStringExtra("USER_MOBILE_PHONE"));
		type(host, R.id.pwd_one_et, "newpass2");
		type(host, R.id.pwd_two_et, "newpass3");
		ShadowToast.reset();
		host.tap("确定");
		// The two new-password fields must match before the change goes through.
		assertEquals("两次输入的密码不一致", toast(host));
		type(host, R.id.pwd_two_et, "newpass2");
		ShadowToast.reset();
		host.tap("确定");
		assertEquals("修改成功", toast(host));
		assertTrue(host.current() instanceof LoginActivity);

		// After the reset, only the new password logs in.
		assertEquals("邮箱或密码错误", login(host, "dan@kanju.test", "secret1"));
		assertEquals("登录成功", login(host, "dan@kanju.test", "newpass2"));
	}
}
