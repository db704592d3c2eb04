/*
 * Drives the main screen in Robolectric against the stub server, checking three things in order.
 * First, a stored user whose session is unknown is sent to login and then back. Second, the update
 * dialog is put off and each bottom tab restyles the status bar and releases the player. Third,
 * the two-second double-Back exit. Each step depends on the one before: the tab checks need the
 * main activity in front again, and the Back checks need the toast state those clicks leave.
 */
package com.lj250.kanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lj250.kanju.login.LoginActivity;

import d.c.a.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: the start's token refresh for a stored user, the four tabs, and the double-Back exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@BeforeClass
	public static void startServer() throws Exception {
		// Runs once before any test. The app's settings then point at the stub server before the
		// Application is built and reads them.
		Servers.start(0);
	}

	@Test
	public void tabsSwitchAndASecondBackWithinTwoSecondsExits() throws Exception {
		// Host drives the activities and the main looper for the whole test. Its run and await
		// calls are what let the app's network replies arrive.
		Host host = new Host();
		// A user is stored but the server knows no session of theirs: the start's token refresh answers LOGOUT,
		// and the DO_LOIGIN_VIEW event that follows opens the login screen.
		User user = new User();
		user.setUserId("u1");
		User.saveUser(user);
		RootFragmentActivity main = (RootFragmentActivity) host.launch(RootFragmentActivity.class);
		host.await(() -> host.current() instanceof LoginActivity);
		host.current().finish();
		// After the login screen finishes, the main activity must be in front again, after 300 ms
		// of looper time.
		assertEquals(main, host.run(300));
		// The update check offers the server's newer version; the user puts it off.
		host.await(() -> host.frontDialog() != null);
		assertTrue(host.tap("以后再说"));

		// Each tab restyles the status bar and releases the player; the Mine tab's reset() leaves it transparent.
		int bar = ContextCompat.getColor(main, R.color.head_tab_top_bgcolor);
		// Indexed by tab number, not by click order. Tabs 0 to 2 expect the header colour and tab
		// 3 expects transparent. For example, the second click targets tab 3 and compares against
		// colors[3].
		int[] colors = {bar, bar, bar, Color.TRANSPARENT};
		// The order 1, 3, 2, 0 makes every click a real change of tab, starting from tab 0, the
		// tab shown at launch.
		for (int tab : new int[] {1, 3, 2, 0}) {
			// A fresh player is planted before each click, so the null check below proves that
			// this very click released it.
			Jzvd.CURRENT_JZVD = new JzvdStd(main);
			main.mBottomBarLayout.getChildAt(tab).performClick();
			host.run(300);
			assertEquals(tab, main.mVpContent.getCurrentItem());
			assertEquals(colors[tab], main.getWindow().getStatusBarColor());
			assertNull(Jzvd.CURRENT_JZVD);
		}

		// The first Back only warns with a toast and leaves the activity open.
		host.back();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// The activity times the presses with System.currentTimeMillis(), which runs in real time here.
		Thread.sleep(2100);
		// Clearing the toast record makes the next assertion see the toast of the next press, not
		// the one left over from the first.
		ShadowToast.reset();
		// More than two seconds have passed, so this press counts as a first press again. It warns
		// and does not finish.
		host.back();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// This press comes within two seconds of the last one, so the activity finishes.
		host.back();
		assertTrue(main.isFinishing());
	}
}
