/*
 * Fragment that renders a course description as an HTML page in an X5WebView. newInstance stores
 * the description and the title as arguments. initData wraps them in a fixed page template and
 * loads the result with no base URL. The loading view shown in initView stays until the web view
 * callback reports success, which shows the page, or failure, which shows the reload view. The
 * same callback registration also handles certificate errors.
 */
package com.lj250.kanju.course.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;

import butterknife.BindView;

import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.openlibs.x5bridge.WebViewCallback;
import com.openlibs.x5bridge.X5WebView;

import app.net.DownloadCatalogView;

public class CourseDetailWebView extends BTBaseFragment<ContentLoader> implements DownloadCatalogView {

    @BindView(R.id.webView)
    public X5WebView webView;
    /**
     * initData inserts the description unescaped, so it is treated as HTML markup, while the title
     * is escaped there and shows as plain text.
     */
    public static CourseDetailWebView newInstance(String description,String title){
        CourseDetailWebView pFragment = new CourseDetailWebView();
        Bundle args = new Bundle();
        args.putString("data",description);
        args.putString("data_name",title);
        pFragment.setArguments(args);
        return pFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        // Only success and failure change what the fragment shows; start, finish and progress
        // events are ignored.
        webView.setCallback(new WebViewCallback() {
            @Override
            public void onStart(Object url) {
            }

            @Override
            public void onSuccess(Object url) {
                showListView();
            }

            @Override
            public void onFailure(Object url) {
                showReLoadingView();
            }

            @Override
            public void onFinish(Object url) {
            }

            @Override
            public void onProgress(Object progress) {
            }

            // A page with a certificate error is not loaded: the dialog says why, and its button
            // cancels the load
            @Override
            public void onSslError(final SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String message;
                // Only the primary error picks the message; any code not listed gets the generic
                // text.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_DATE_INVALID:
                        message = "The date of the certificate is invalid";
                        break;
                    default:
                        message = "A generic error occurred";
                        break;
                }
                // The appended sentence begins with a space, so for an expired certificate the
                // message reads "The certificate has expired. The page cannot be opened."
                message += " The page cannot be opened.";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.create().show();
            }
        }, true);
    }

    @Override
    public void initView(View view) {
        showLoadingView();
    }

    @Override
    protected void initData() {
        String description = getArguments().getString("data");
        // The template is a String.format pattern: each doubled percent sign becomes a literal %
        // in the CSS, and the three %s slots take, in order, the body font size, the title and the
        // description.
        String html = "<!DOCTYPE HTML><html>"
                + "<head><meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\"><title>详情</title>"
                + "<meta name=\"format-detection\" content=\"telephone=no\">"
                + "<meta content=\"yes\" name=\"apple-mobile-web-app-capable\">"
                + "<meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\">"
                + "<meta content=\"telephone=no\" name=\"format-detection\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=0,minimal-ui\">"
                + "<style type=\"text/css\">@charset \"utf-8\";body,dd,dl,dt,fieldset,form,h1,h2,h3,h4,h5,h6,html,img,legend,li,ol,p,ul{margin:0;padding:0}img{border:0}ul{list-style:none}body{margin:0 auto;height:100%%;font-size:%s;font-family:Helvetica,STHeiti STXihei,Microsoft JhengHei,Microsoft YaHei,Arial;line-height:1.5;color:#666;-webkit-text-size-adjust:100%%;-webkit-user-select:none;user-select:none}.wrap{width:100%%;margin:0 auto}.title_headr{font-size:16px;font-weight:800;color:#000;padding:20px 10px}.detail_item{padding:0 10px;width:100%%;top:0;overflow:hidden;-webkit-box-sizing:border-box;box-sizing:border-box}.detail_item img{display:block;max-width:95%%;width:auto!important;height:auto!important;margin:10px auto;background:#fff;border:1px solid #e5e5e5;padding:5px;background:#f8f8f8}.detail_item p{text-indent:2em;-webkit-user-select:none;-ms-user-select:none;user-select:none;margin:0;margin-bottom:20px;text-justify:auto;text-align:justify}</style></head>"
                + "<body><div class=\"wrap\"><div class=\"title_headr\">%s</div><div class=\"detail_item p_desc\">%s</div></div></body></html>";
        String title = getArguments().getString("data_name");
        // Only the title is HTML-escaped, so markup in it shows as text while the description's
        // markup renders. A title of "A & B" becomes "A &amp; B", and a null title or description
        // is formatted as the word "null".
        String detailData = String.format(html, "14px", title == null ? null : TextUtils.htmlEncode(title), description);
        // With a null base URL, relative links and images in the description have no site to
        // resolve against. The content is decoded as UTF-8, and no history URL is set.
        webView.loadDataWithBaseURL(null, detailData, "text/html", "utf-8",null);
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

}
