/*
 * Sends WeChat sign-in answers through the SDK's own delivery call, the path the WeChat app takes,
 * rather than starting the entry activity directly. For each result code the test expects one
 * toast and the activity to close on its own within a second.
 */
package com.lj250.kanju.korea.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.lj250.kanju.Host;
import com.lj250.kanju.Servers;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answers, sent as the WeChat app sends them, reach WXEntryActivity through the WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// The stub server is started but its handle is not kept.
		Servers.start(0);
	}

	@Test
	public void showsTheOutcomeOfEachAnswerAndCloses() {
		Host host = new Host();
		// Codes and expected toasts are paired by index.
		int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED};
		String[] shown = {"操作成功", "取消成功", "操作失败"};
		for (int i = 0; i < codes.length; i++) {
			// Reset each round so the latest toast belongs to this answer, not the previous one.
			ShadowToast.reset();
			sendFromWeChat(codes[i]);
			// run(0) returns the screen in front, which must be the entry activity right after
			// delivery.
			assertTrue(host.run(0) instanceof WXEntryActivity);
			assertEquals(shown[i], ShadowToast.getTextOfLatestToast());
			// After a second nothing is in front, so the activity has finished itself.
			assertNull(host.run(1000));
		}
	}

	/** What the WeChat app does to answer a sign-in request: the answer's bundle sent to the app's entry activity. */
	private static void sendFromWeChat(int errCode) {
		Application app = RuntimeEnvironment.getApplication();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		Bundle bundle = new Bundle();
		// The response writes its own fields, such as errCode, into the bundle the activity
		// receives.
		resp.toBundle(bundle);
		bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = WXEntryActivity.class.getName();
		args.bundle = bundle;
		args.content = "weixin://sendresp";
		// send returns false when the message cannot be delivered, so the test fails here rather
		// than at the later checks.
		assertTrue(MMessageActV2.send(app, args));
	}
}
