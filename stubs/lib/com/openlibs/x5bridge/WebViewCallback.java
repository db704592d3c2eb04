/* Stand-in for x5bridge (com.openlibs.x5bridge, not published): the page-load events of an X5WebView. */
package com.openlibs.x5bridge;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

/** Page-load events of an {@link X5WebView}, on the main thread. */
public interface WebViewCallback {
    /** A page started loading; the argument is its URL. */
    void onStart(Object url);

    /** A page loaded without error. */
    void onSuccess(Object url);

    /** The main page failed to load. */
    void onFailure(Object url);

    /** A page finished, after onSuccess or onFailure. */
    void onFinish(Object url);

    /** Load progress as an Integer from 0 to 100. */
    void onProgress(Object progress);

    /** The page's certificate has a problem; the callback must proceed or cancel. */
    void onSslError(SslErrorHandler handler, SslError error);
}
