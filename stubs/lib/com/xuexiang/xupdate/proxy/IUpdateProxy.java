/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): what a prompter may ask of the update check. */
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** The running update check, as a prompter sees it. */
public interface IUpdateProxy {
    Context getContext();

    /** Downloads the version's file through the configured {@link IUpdateHttpService}. */
    void startDownload(UpdateEntity updateEntity, IUpdateHttpService.DownloadCallback callback);

    void cancelDownload();
}
