/* Stand-in for x5bridge (com.openlibs.x5bridge, not published): a web view that reports page loads. */
package com.openlibs.x5bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A {@link WebView} with JavaScript on that reports page loads to a {@link WebViewCallback} and can draw the load
 * progress as a line along its top.
 */
public class X5WebView extends WebView {
    private final Paint progressPaint = new Paint();
    private int progressHeight = 3;
    private int progress = 100;
    private boolean showProgress;
    private boolean failed;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        progressPaint.setColor(0xFF2196F3);
    }

    /** Sends the page-load events to callback; showProgress draws the progress line while a page loads. */
    public void setCallback(final WebViewCallback callback, boolean showProgress) {
        this.showProgress = showProgress;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
                callback.onStart(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!failed) {
                    callback.onSuccess(url);
                }
                callback.onFinish(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    failed = true;
                    callback.onFailure(request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                callback.onSslError(handler, error);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress = newProgress;
                invalidate();
                callback.onProgress(newProgress);
            }
        });
    }

    /** Height in dp and colour of the progress line. */
    public void setProgressBar(int heightDp, int color) {
        progressHeight = Math.round(heightDp * getResources().getDisplayMetrics().density);
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showProgress && progress < 100) {
            int left = getScrollX();
            int top = getScrollY();
            canvas.drawRect(left, top, left + getWidth() * progress / 100f, top + progressHeight, progressPaint);
        }
    }
}
