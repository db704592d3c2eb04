/*
 * mainScreen stores one followed category and runs past the 6500 ms splash, so each test starts on
 * RootFragmentActivity, whose update check runs by itself. The first test expects an offer for
 * 1.1.0 with its notes. It taps the update button, takes the file path from the toast and opens
 * the file as a zip to read version.txt. The second test sets the installed versionCode through
 * the Robolectric package manager shadow. It then points the static AppConstants.updateUrl at a
 * closed port and calls doCheckUpdate directly. In both cases it expects no dialog.
 */
package lib.common.core.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lj250.kanju.Host;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.config.AppConstants;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.startadv.activity.AppStartActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipFile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The update check the main screen runs once the app-open ad stand-in has answered "no ad". */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	private static Host mainScreen() {
		ArrayList<Catagory> followed = new ArrayList<>();
		followed.add(new Catagory("c1b", "c1", null, "韩国剧", null, 1, null, null));
		DbManager.getInstance().saveAll(new Catagory(), followed);
		Host host = new Host();
		host.launch(AppStartActivity.class);
		assertTrue(host.run(6500) instanceof RootFragmentActivity);
		return host;
	}

	@Test
	public void aNewerVersionIsOfferedWithItsNotesAndItsButtonFetchesTheApk() throws Exception {
		Host host = mainScreen();
		host.await(() -> host.frontDialog() != null);
		assertTrue(host.texts().containsAll(Arrays.asList("发现新版本 1.1.0", "1. 新增动漫专区\n2. 修复下载偶尔中断的问题", "立即更新")));

		assertTrue(host.tap("立即更新"));
		// String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
		// throwing NullPointerException.
		host.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("新版本已下载: "));
		// Everything after the prefix is taken as the downloaded file's path.
		File apk = new File(ShadowToast.getTextOfLatestToast().substring("新版本已下载: ".length()));
		assertEquals("kanju-1.1.0.apk", apk.getName());
		try (ZipFile zip = new ZipFile(apk)) {
			// The file must be a zip containing version.txt. Its UTF-8 text must hold the
			// versionName 1.1.0 as a JSON fragment.
			String named = new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(named, named.contains("\"versionName\":\"1.1.0\""));
		}
	}

	@Test
	public void whenTheAppIsUpToDateOrTheUpdateUrlIsUnreachableNothingShowsAndTheAppGoesOn() throws Exception {
		// Installed as the server's newest version (code 2): the server's answer has no data.
		Application app = RuntimeEnvironment.getApplication();
		// This is set before the launch, so the check that runs on the main screen reads code 2.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
		Host host = mainScreen();
		// Two seconds give the check time to answer before the test confirms that no dialog was
		// raised.
		host.run(2000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		String updateUrl = AppConstants.updateUrl;
		// Binding port 0 on loopback gets a free port. The socket closes at the end of the try
		// block, so the URL points at a port with nothing listening.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			AppConstants.updateUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/platform/mobile/appVersion/search";
		}
		// Back to code 1, so a newer version would be offered. Only the unreachable URL can then
		// keep the dialog away.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
		((RootFragmentActivity) host.current()).doCheckUpdate();
		host.run(2000);
		// Restored before the assertions, so a failing assertion still leaves the static URL as it
		// was found.
		AppConstants.updateUrl = updateUrl;
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(host.current() instanceof RootFragmentActivity);
	}
}
