/*
 * Shows a web page in an X5WebView, taking the URL and both navigation titles from extras on the
 * launching intent. The web view callback drives the screen's states: a failure shows the reload
 * view, success calls showListView, and a tap on the reload area shows the loading view and
 * requests the same URL again. A certificate error ends in a dialog whose only button cancels the
 * load. Leaving through the back area always opens a new screen before finishing: the category
 * picker when no Catagory rows are stored, otherwise RootFragmentActivity.
 */
package com.lj250.kanju.startadv.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.base.BasePresenter;
import com.lj250.kanju.R;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.data.DbManager;
import com.openlibs.x5bridge.X5WebView;
import com.openlibs.x5bridge.WebViewCallback;

import app.util.CollectionUtils;

import java.util.ArrayList;

public class AdvWebViewActivity extends BTBaseFragmentActivity implements View.OnClickListener{

    @BindView(R.id.advwebviesw)
    public X5WebView webView;
    @BindView(R.id.nav_back_area)
    public LinearLayout backLinearLayout;

    /**
     * Kept from initView so that the reload tap can request the same address again.
     */
    private String loadUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advwebview;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter and must not use one.
        return null;
    }

    @Override
    public void initView() {
        loadUrl=getIntent().getStringExtra("BT_WEBVIEW_LOAD_URL");
        String title=getIntent().getStringExtra("NAV_BACK_TITLE");
        // navBackTextView and navCenterTextView belong to the base class. A missing extra gives
        // null, which TextView shows as empty text.
        navBackTextView.setText(title);

        String centerTitle=getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(centerTitle);
        webView.setCallback(new WebViewCallback() {
            @Override
            public void onFailure(Object o) {
                // Any load failure brings up the reload view. Its layoutReflush area leads back to
                // onClick.
                showReLoadingView();
            }

            @Override
            public void onFinish(Object o) {

            }

            @Override
            public void onProgress(Object o) {

            }

            @Override
            public void onSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
                // A page with a certificate problem is not loaded: the dialog says why, and its button
                // cancels the load
                AlertDialog.Builder builder = new AlertDialog.Builder(AdvWebViewActivity.this);
                String message;
                switch (sslError.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_DATE_INVALID:
                        message = "The date of the certificate is invalid";
                        break;
                    default:
                        message = "A generic error occurred";
                        break;
                }

                // For example, an expired certificate gives "The certificate has expired. The page
                // cannot be opened."
                message += " The page cannot be opened.";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sslErrorHandler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                // Success calls showListView, the counterpart of showReLoadingView above.
                showListView();
            }

            @Override
            public void onStart(Object o) {

            }
        },true);
        webView.setProgressBar(4,getResources().getColor(R.color.tracks_panding_color));
        // Loading starts only after the callback is set, so the first failure or success is
        // already reported.
        webView.loadUrl(loadUrl);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    @OnClick
    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==R.id.nav_back_area){
            // Reads every stored Catagory row. With none, the user is sent to pick categories
            // first, otherwise to the main screen. In both cases this activity finishes, so going
            // back from the next screen does not return here.
            if(CollectionUtils.isEmpty((ArrayList<Catagory>)DbManager.getInstance().loadAll(new Catagory()))){
                Intent intent = new Intent(AdvWebViewActivity.this, StartCatagoryActivity.class);
                startActivity(intent);
            }
            else {
                startActivity(new Intent(AdvWebViewActivity.this, RootFragmentActivity.class));
            }
            finish();
        }
        else if(id==R.id.layoutReflush){
            showLoadingView();
            webView.loadUrl(loadUrl);
        }
    }
}
