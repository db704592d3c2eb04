/*
 * Launches AppStartActivity twice in one Host. The first start, with the server up, waits for the
 * advert image, then reads the list cached under "CACHE_ADV_MODEL" and checks the image URL of its
 * first item. The second start runs with the server stopped. It passes only if the image still
 * appears and no toast is shown, which proves the cached list was used.
 */
package com.lj250.kanju.startadv;

import static org.junit.Assert.assertEquals;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.banner.model.BannerItem;
import com.lj250.kanju.startadv.activity.AppStartActivity;

import java.util.List;

import lib.core.app.cache.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The splash advert: the first advert's image from the server, the list cached and read back on the next start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAdvertTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	@Test
	public void showsTheServersAdvertCachesTheListAndReadsItBackOnTheNextStart() {
		Host host = new Host();
		AppStartActivity first = (AppStartActivity) host.launch(AppStartActivity.class);
		// The image is loaded asynchronously, so the test waits for a drawable before it reads the
		// cache.
		host.await(() -> first.advImageView.getDrawable() != null);
		List<?> cached = (List<?>) CacheUtils.get(RuntimeEnvironment.getApplication(), "CACHE_ADV_MODEL");
		// The cast assumes the cached entries are BannerItem.
		assertEquals("a1.png", ((BannerItem) cached.get(0)).getImageUrl());
		// Skipping leaves the splash before the second launch. The server is not restarted
		// afterwards.
		host.tap("跳过");

		// Within the cache duration the next start shows the cached advert without asking the server.
		server.stop();
		AppStartActivity next = (AppStartActivity) host.launch(AppStartActivity.class);
		host.await(() -> next.advImageView.getDrawable() != null);
		assertEquals(null, ShadowToast.getTextOfLatestToast());
	}
}
