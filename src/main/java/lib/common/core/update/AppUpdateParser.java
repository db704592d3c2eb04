/*
 * Gson parses the reply into an ApiResult envelope typed by the nested Version class, and
 * parseJson copies that version onto XUpdate's UpdateEntity for the updater to act on.
 */
package lib.common.core.update;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import app.net.ApiResult;

/**
 * Reads the update check's answer: the app's envelope whose data is the newest version above the
 * one sent ({versionCode, versionName, updateContent, downloadUrl, apkSize in KB}), or null when
 * the app is up to date (or the answer is a failure, which carries no data).
 */
public class AppUpdateParser implements IUpdateParser {

    static class Version {
        int versionCode;
        String versionName;
        String updateContent;
        String downloadUrl;
        long apkSize;
    }

    @Override
    public UpdateEntity parseJson(String json) {
        // The anonymous TypeToken keeps the generic argument, so Gson builds result.data as a
        // Version rather than a map.
        ApiResult<Version> result = new Gson().fromJson(json, new TypeToken<ApiResult<Version>>() {
        }.getType());
        Version version = result.data;
        if (version == null) {
            // This entity is returned without setHasUpdate(true), unlike the one built below.
            return new UpdateEntity();
        }
        return new UpdateEntity().setHasUpdate(true).setVersionCode(version.versionCode)
                .setVersionName(version.versionName).setUpdateContent(version.updateContent)
                .setDownloadUrl(version.downloadUrl).setSize(version.apkSize);
    }
}
