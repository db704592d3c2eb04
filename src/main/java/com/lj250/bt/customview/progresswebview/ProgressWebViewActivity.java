/*
 * initView reads the URL, mode and titles from the intent and wires the load callback. loadData
 * then loads that URL, so it relies on initView having run. The callback switches between the page
 * and the base class's reload view. The back key, the nav back button and the reload tap all route
 * through this class.
 */
package com.lj250.bt.customview.progresswebview;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.base.BasePresenter;
import com.lj250.kanju.R;
import com.openlibs.x5bridge.WebViewCallback;
import com.openlibs.x5bridge.X5WebView;

/**
 * Shows the web page of PASS_WEBVIEW_URL under the nav bar titles NAV_BACK_TITLE and
 * NAV_CENTER_TITLE, with a progress line while it loads and the reload view when it fails.
 * PASS_WEBVIEW_IS_MODEL marks a page shown on its own: back closes it at once, where otherwise
 * back first steps back through the pages opened inside it.
 */
public class ProgressWebViewActivity extends BTBaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.progress_webview)
    public X5WebView webView;

    private String loadUrl;
    private boolean isModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress_webview;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, since nothing in this screen uses a presenter.
        return null;
    }

    @Override
    public void initView() {
        loadUrl = getIntent().getStringExtra("PASS_WEBVIEW_URL");
        isModel = getIntent().getBooleanExtra("PASS_WEBVIEW_IS_MODEL", false);
        navBackTextView.setText(getIntent().getStringExtra("NAV_BACK_TITLE"));
        navCenterTextView.setText(getIntent().getStringExtra("NAV_CENTER_TITLE"));
        webView.setCallback(new WebViewCallback() {
            @Override
            public void onFailure(Object o) {
                // Hiding the page on failure leaves the reload view on screen until a retry
                // succeeds.
                webView.setVisibility(View.GONE);
                showReLoadingView();
            }

            @Override
            public void onSuccess(Object o) {
                webView.setVisibility(View.VISIBLE);
                showListView();
            }

            @Override
            public void onFinish(Object o) {
            }

            @Override
            public void onProgress(Object o) {
            }

            @Override
            public void onStart(Object o) {
            }

            @Override
            public void onSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
                // As a plain WebView does: a page whose certificate does not check out is not shown.
                sslErrorHandler.cancel();
            }
        }, true);
        webView.setProgressBar(4, getResources().getColor(R.color.tracks_panding_color));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    @Override
    public void loadData() {
        webView.loadUrl(loadUrl);
    }

    private void close() {
        // Example: after following two links, a page that is not shown on its own needs three back
        // presses to close, two goBack calls and then finish.
        if (!isModel && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
        // Called straight after finish, so closing uses the pop-back animations instead of the
        // default ones.
        overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            // Returning true consumes BACK, so the system's default finish does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick({R.id.nav_back_linear_layout, R.id.reloading_aninamtion})
    public void onClick(View view) {
        // Both bound clicks arrive here, and any other id does nothing.
        if (view.getId() == R.id.nav_back_linear_layout) {
            close();
        } else if (view.getId() == R.id.reloading_aninamtion) {
            // The loading view shows first, and the callback later swaps it for the page or the
            // reload view.
            showLoadingView();
            webView.loadUrl(loadUrl);
        }
    }
}
