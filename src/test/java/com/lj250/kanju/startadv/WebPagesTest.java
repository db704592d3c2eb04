/*
 * Starts each web screen straight from an intent built the way its callers build it. The test then
 * acts as the web engine through ShadowWebView: it reads the last loaded URL and fires the
 * client's error and success callbacks. The advert page runs twice in one test, first with no
 * categories and then with one stored. DbManager keeps the stored row between passes, so the false
 * pass must come first. The back target is checked on each pass.
 */
package com.lj250.kanju.startadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;

import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.startadv.activity.AdvWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/**
 * The two web page screens, started with the intents their callers send. The test plays the web engine's part:
 * it reports the page loads and fails that the screens asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	private static void start(Class<?> screen, String urlExtra, String url) {
		// FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is called on an
		// Application context rather than an Activity.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra(urlExtra, url).putExtra("NAV_BACK_TITLE", "返回").putExtra("NAV_CENTER_TITLE", "开屏推荐");
		RuntimeEnvironment.getApplication().startActivity(intent);
	}

	/** The engine reports that the main page could not be loaded. */
	private static void fail(ShadowWebView web, String url) {
		// The request reports isForMainFrame true, so the error counts as the page itself failing
		// rather than a subresource. The client gets null for both the WebView and the
		// WebResourceError.
		web.getWebViewClient().onReceivedError(null, new WebResourceRequest() {
			public Uri getUrl() {
				return Uri.parse(url);
			}

			public boolean isForMainFrame() {
				return true;
			}

			public boolean isRedirect() {
				return false;
			}

			public boolean hasGesture() {
				return false;
			}

			public String getMethod() {
				return "GET";
			}

			public Map<String, String> getRequestHeaders() {
				return Collections.emptyMap();
			}
		}, null);
	}

	@Test
	public void advertPageLoadsReloadsAndGoesBackToTheCategoryChoiceOrTheMainScreen() {
		Host host = new Host();
		String url = server.baseUrl() + "page/a1";
		for (boolean stored : new boolean[]{false, true}) {
			if (stored) {
				ArrayList<Catagory> followed = new ArrayList<>();
				followed.add(new Catagory("c1b", "c1", null, "韩国剧", null, 1, null, null));
				DbManager.getInstance().saveAll(new Catagory(), followed);
			}
			start(AdvWebViewActivity.class, "BT_WEBVIEW_LOAD_URL", url);
			// run(0) lets the started activity come up without advancing time, and returns it.
			AdvWebViewActivity page = (AdvWebViewActivity) host.run(0);
			ShadowWebView web = shadowOf(page.webView);
			assertEquals(url, web.getLastLoadedUrl());
			assertTrue(host.texts().contains("开屏推荐"));

			fail(web, url);
			// Runs the posted UI work after the error before checking that the reload layout
			// shows.
			host.run(0);
			assertEquals(View.VISIBLE, page.reloadingLayout.getVisibility());
			// Moving the last loaded URL to about:blank makes the later check prove that the tap
			// itself loaded url again.
			page.webView.loadUrl("about:blank");
			web.performSuccessfulPageLoadClientCallbacks();
			// The label is read from the view, so the tap matches whatever text the screen put
			// there.
			assertTrue(host.tap(page.reloadingLayoutText.getText().toString()));
			assertEquals(url, web.getLastLoadedUrl());
			assertEquals(View.GONE, page.loadingLayout.getVisibility());
			assertEquals(View.GONE, page.reloadingLayout.getVisibility());

			assertTrue(host.tap("返回"));
			assertTrue(page.isFinishing());
			// With a category stored, back leads to the main screen; without one, it leads to the
			// category choice.
			assertEquals(stored ? RootFragmentActivity.class : StartCatagoryActivity.class, host.current().getClass());
		}
	}

	@Test
	public void progressWebPageLoadsItsUrlUnderItsTitleAndClosesOnBack() {
		Host host = new Host();
		String url = server.baseUrl() + "page/f3";
		start(ProgressWebViewActivity.class, "PASS_WEBVIEW_URL", url);
		ProgressWebViewActivity page = (ProgressWebViewActivity) host.run(0);
		assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
		assertTrue(host.texts().containsAll(Arrays.asList("返回", "开屏推荐")));

		fail(shadowOf(page.webView), url);
		// Unlike the advert page, no run(0) comes before this check, so the reload layout must
		// already show when the error callback returns.
		assertEquals(View.VISIBLE, page.reloadingLayout.getVisibility());
		assertTrue(host.tap("返回"));
		assertTrue(page.isFinishing());
	}
}
