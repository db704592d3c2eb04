/*
 * Starts the single-file download service directly with four extras (task id, file name, target
 * folder and URL) and collects the broadcasts it sends on the given action. The first task fetches
 * a segment the stub server has. It must be reported with status 4, the absolute path of the
 * written file, and a file of the full size. The second task asks for a segment the server lacks
 * and must be reported with status 3 and "ERROR" as its path.
 */
package com.lj250.kanju.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.lj250.kanju.download.service.DownSingleService;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The single download: started with its extras as a caller would, it fetches one file into the given folder and reports it. */
@RunWith(RobolectricTestRunner.class)
public class SingleDownloadTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	@Test
	public void theFileLandsInTheFolderAndTheBroadcastReportsIt() {
		Host host = new Host();
		Application app = RuntimeEnvironment.getApplication();
		// CopyOnWriteArrayList lets the receiver add reports on the main thread while the waits
		// below read the list.
		List<Intent> reports = new CopyOnWriteArrayList<>();
		// Registered before the service starts, so no report is missed.
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				reports.add(intent);
			}
		}, new IntentFilter("com.kjtv.download.borad.sign"));
		File dir = new File(app.getFilesDir(), "single");
		app.startService(new Intent(app, DownSingleService.class).putExtra("com.lj250.down.task.id", "t1")
				.putExtra("com.lj250.down.task.name", "first.ts").putExtra("com.lj250.down.task.dir", dir.getPath())
				.putExtra("com.lj250.down.task.url", server.baseUrl() + "media/co01/co01e1/hls/seg0.ts"));
		// Broadcasts are delivered on the main looper, so the test waits through host.await for
		// the first one.
		host.await(() -> !reports.isEmpty());
		Intent report = reports.get(0);
		assertEquals("t1", report.getStringExtra("taskKey"));
		assertEquals(4, report.getIntExtra("status", 0));
		File file = new File(dir, "first.ts");
		assertEquals(file.getAbsolutePath(), report.getStringExtra("filePath"));
		assertTrue(file.isFile());
		// 64 * 188 + 16 = 12048 bytes: the whole response body must be written, not part of it.
		assertEquals(64 * 188 + 16, file.length());

		// A file the server does not have is reported as failed.
		app.startService(new Intent(app, DownSingleService.class).putExtra("com.lj250.down.task.id", "t2")
				.putExtra("com.lj250.down.task.name", "none.ts").putExtra("com.lj250.down.task.dir", dir.getPath())
				.putExtra("com.lj250.down.task.url", server.baseUrl() + "media/co01/co01e1/hls/seg9.ts"));
		// Waiting for exactly two reports keeps the success at index 0 and the failure at index 1.
		host.await(() -> reports.size() == 2);
		assertEquals("t2", reports.get(1).getStringExtra("taskKey"));
		assertEquals(3, reports.get(1).getIntExtra("status", 0));
		assertEquals("ERROR", reports.get(1).getStringExtra("filePath"));
	}
}
