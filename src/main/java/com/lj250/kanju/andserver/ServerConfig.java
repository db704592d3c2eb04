/*
 * When the server is configured, onConfig registers a single StorageWebsite rooted at the
 * StorageDirectory path, so request paths are looked up as files under that directory.
 */
package com.lj250.kanju.andserver;

import android.content.Context;

import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;

/**
 * Web config of the local video server: the downloaded playlists and segments under
 * StorageDirectory are served by path, e.g. "/<courseId>/<catalogId>.m3u8".
 */
public class ServerConfig implements WebConfig {

    @Override
    public void onConfig(Context context, Delegate delegate) {
        delegate.addWebsite(new StorageWebsite(StorageDirectory.getInstance().getDirectoryPath()));
    }
}
