/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): the HTTP engine the app supplies. */
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/** Sends update checks and downloads new versions; answers are expected on the main thread. */
public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    /** The answer of a check. */
    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    /** The course of a download; progress runs from 0 to 1 of total bytes. */
    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable error);
    }
}
