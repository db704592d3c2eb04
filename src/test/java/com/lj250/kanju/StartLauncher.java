/*
 * A manual driver, not an assertion test, that starts the app on a Robolectric device against the
 * stub server and plays a script. Each step is acted on once, then the looper runs in half-second
 * slices for the step's duration. After each slice it reports new toasts, and it saves a
 * screenshot whenever the front activity or its visible texts change. It stops early when no
 * activity is left in front.
 */
package com.lj250.kanju;

import android.app.Activity;

import java.util.List;

import com.lj250.kanju.startadv.activity.AppStartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Starts the app as a device would, against the stub server, and plays the steps of the system property
 * launcher.script, separated by ';' (by default "wait 8"): "wait SECONDS", "tap TEXT", "tap #ID" (a view by its id
 * name), "type FIELD TEXT" (FIELD: the edit field's hint or #ID), "back", "swipe down" (pull to refresh) and
 * "swipe up" (scroll on, pull up to load more). Steps see only what the screen shows. Each time the screen
 * or its texts change it prints the activity's class and visible texts and writes target/screens/NN-Activity.png.
 * Not part of the test command; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartLauncher {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The port comes from the kanju.server.port property. The default of 0 leaves the choice
		// to the stub server.
		server = Servers.start(Integer.getInteger("kanju.server.port", 0));
		System.out.println("stub server at " + server.baseUrl());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void run() throws Exception {
		Host host = new Host();
		// Together with the three variables below, the last reported activity, texts, screenshot
		// number and toast. They are compared slice by slice so that only changes are printed.
		Activity shown = null;
		List<String> shownTexts = null;
		int screen = 0;
		String toast = null;
		host.launch(AppStartActivity.class);
		for (String step : System.getProperty("launcher.script", "wait 8").split(";")) {
			step = step.trim();
			System.out.println("> " + step);
			// A "wait N" step lasts N seconds. Every other step gets one second of settling time,
			// so "wait 3" gives six half-second slices.
			int seconds = step.startsWith("wait ") ? Integer.parseInt(step.substring(5).trim()) : 1;
			if (!act(host, step)) {
				System.out.println("  nothing on the screen for \"" + step + "\"");
			}
			for (int s = 0; s < seconds * 2; s++) {
				Thread.sleep(500);
				// Each slice sleeps 500 ms of real time, so network replies can land, and then
				// runs 500 ms of the app's looper.
				Activity front = host.run(500);
				if (front == null) {
					System.out.println("the app has finished");
					return;
				}
				String latest = ShadowToast.getTextOfLatestToast();
				// Only a toast text different from the last one seen is printed, so a lingering
				// toast is not repeated each slice.
				if (latest != null && !latest.equals(toast)) {
					System.out.println("  toast: " + latest);
				}
				toast = latest;
				List<String> texts = host.texts();
				if (front != shown || !texts.equals(shownTexts)) {
					// Numbers screens in the order seen, for example "03-LoginActivity".
					String name = String.format("%02d-%s", ++screen, front.getClass().getSimpleName());
					String dialog = host.frontDialog() == null ? "" : " with dialog " + host.frontDialog().getClass().getSimpleName();
					System.out.println("[" + front.getClass().getName() + dialog + "] " + texts + " -> " + host.screenshot(name));
					shown = front;
					shownTexts = texts;
				}
			}
		}
	}

	/** Plays one step of the script; false when the screen shows nothing it can act on. */
	private static boolean act(Host host, String step) {
		// A limit of three keeps spaces in the typed text, so "type 邮箱 a b" gives the field "邮箱"
		// and the text "a b".
		String[] words = step.split("\\s+", 3);
		switch (words[0]) {
			case "wait":
				return true;
			case "tap":
				// Takes everything after "tap", so a text containing spaces is tapped whole. A
				// leading '#' switches to lookup by id name.
				String what = step.substring(4).trim();
				return what.startsWith("#") ? host.tapId(what.substring(1)) : host.tap(what);
			case "type":
				return words.length == 3 && host.type(words[1], words[2]);
			case "back":
				host.back();
				return true;
			case "swipe":
				// Only "down" pulls to refresh. Anything else, including a bare "swipe", scrolls
				// on or loads more.
				return host.swipe("down".equals(words.length > 1 ? words[1] : ""));
			default:
				return false;
		}
	}
}
