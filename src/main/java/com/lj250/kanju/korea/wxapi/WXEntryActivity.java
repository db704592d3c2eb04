/*
 * Receives callbacks from the WeChat SDK. An API object is created with the configured app id, and
 * each incoming intent goes to handleIntent, which calls onReq or onResp on this activity. A
 * response shows a toast for success, for user cancel, or for any other error code, and the screen
 * then closes one second later.
 */
package com.lj250.kanju.korea.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.util.AppHelper;

import com.lj250.kanju.config.AppConstants;
import com.lj250.kanju.R;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest intent for a reused instance before
        // that intent is dispatched to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                AppHelper.showToast("操作成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                AppHelper.showToast("取消成功");
                break;
            default:
                AppHelper.showToast("操作失败");
                break;
        }
       // The Handler is created on the main thread inside the callback, so finish runs there after
       // the 1000 ms delay, whichever branch produced the toast.
       new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000l);
    }
}
