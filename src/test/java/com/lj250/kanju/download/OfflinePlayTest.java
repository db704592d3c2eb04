/*
 * Downloads co02 fully while the stub server is up, then stops that server and taps the first
 * episode, to show that playback goes only through the app's local server on port 6230. A default
 * ProxySelector records every URI that the JVM's URL connections ask for. The test checks the
 * player's URL and the order of the first three requests: playlist, key, then first segment. It
 * also checks that the player is not in its error state, that the served segment matches the
 * downloaded file byte for byte, and that no request went anywhere but the co02 folder.
 */
package com.lj250.kanju.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import com.lj250.kanju.Host;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.player.PlayerVideosActivity;

import cn.jzvd.Jzvd;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The main screen's local server plays a downloaded episode from its files, with the media server gone. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	@Test
	public void aDownloadedEpisodePlaysFromTheLocalServer() throws Exception {
		Host host = new Host();
		host.launch(RootFragmentActivity.class);
		// Waits for the application to report the local video URL, which the player URL asserted
		// below starts with.
		host.await(() -> "http://localhost:6230/".equals(RootApplication.getRootInstance().getLocalVideoUrl()));
		Downloads.download(host, Downloads.choose(host, Downloads.show(host, "co02")));
		Downloads.queue(host, "co02");
		// Both flags true means both episodes of co02 are fully downloaded.
		host.await(() -> DownloadQueueTest.downloaded("co02").equals(List.of(true, true)));

		// With the stub server stopped, any request that still went to it would fail, so a playing
		// episode shows the files came from the local folder.
		server.stop();
		List<String> asked = new CopyOnWriteArrayList<>();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				asked.add(uri.toString());
				// NO_PROXY keeps every connection direct; the selector only records what was
				// asked.
				return List.of(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		host.tap("第1集");
		PlayerVideosActivity player = (PlayerVideosActivity) host.current();
		assertEquals("http://localhost:6230/co02/co02e1.m3u8", player.getIntent().getStringExtra("VIDEO_PLAYER_URL"));
		host.run(600);
		// The key and segments are served under the show's folder, at the same path they had on
		// the media server.
		String hls = "http://localhost:6230/co02/platform/media/co02/co02e1/hls/";
		host.await(() -> asked.contains(hls + "seg0.ts"));
		assertEquals(List.of("http://localhost:6230/co02/co02e1.m3u8", hls + "video.key", hls + "seg0.ts"), asked.subList(0, 3));
		assertNotEquals(Jzvd.STATE_ERROR, Jzvd.CURRENT_JZVD.state);
		// This fetch also passes through the selector. The final check still holds because it is
		// under co02.
		try (InputStream in = new URL(hls + "seg0.ts").openStream()) {
			assertArrayEquals(Files.readAllBytes(Downloads.file("co02", "platform/media/co02/co02e1/hls/seg0.ts").toPath()), in.readAllBytes());
		}
		assertTrue(asked.stream().allMatch(u -> u.startsWith("http://localhost:6230/co02/")));
	}
}
