/*
 * A concrete class with an empty hook, so it can be used as is when the result is not needed.
 */
package com.lj250.kanju.media.callback;

/**
 * Result of one HlsManager download. result is the saved file's path and error is null on
 * success; otherwise result is null and error is "ERROR". Subclasses override
 * onDownloadFinished and call super first; the base has nothing more to do.
 */
public class DownloadCallback {

    public void onDownloadFinished(int taskId, String result, String error) {
    }
}
