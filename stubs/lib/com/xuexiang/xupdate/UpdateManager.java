/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): one update check. */
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.io.File;
import java.util.TreeMap;

/**
 * Fetches the update URL through the configured {@link IUpdateHttpService} with the global parameters, hands the
 * answer to the parser and, when it names a newer version, the version to the prompter. Errors go to the failure
 * listener. The prompter downloads the new version through this manager.
 */
public class UpdateManager implements IUpdateProxy {
    private final XUpdate config = XUpdate.get();
    private final Context context;
    private final String updateUrl;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;
    private String downloadUrl;

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        parser = builder.parser;
        prompter = builder.prompter;
    }

    private void update() {
        if (config.httpService == null || config.application == null) {
            config.fail(UpdateError.NOT_INITIALISED, "XUpdate.init was not called with an http service");
            return;
        }
        if (config.wifiOnly && !onWifi()) {
            config.fail(UpdateError.NOT_ON_WIFI, "not on Wi-Fi");
            return;
        }
        config.log("checking " + updateUrl);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                handle(result);
            }

            @Override
            public void onError(Throwable error) {
                config.fail(UpdateError.CHECK_FAILED, String.valueOf(error));
            }
        };
        if (config.get) {
            config.httpService.asyncGet(updateUrl, new TreeMap<>(config.params), callback);
        } else {
            config.httpService.asyncPost(updateUrl, new TreeMap<>(config.params), callback);
        }
    }

    private void handle(String result) {
        UpdateEntity entity;
        try {
            entity = parser.parseJson(result);
        } catch (Exception e) {
            config.fail(UpdateError.PARSE_FAILED, String.valueOf(e));
            return;
        }
        if (entity == null) {
            config.fail(UpdateError.PARSE_FAILED, "no update information in: " + result);
        } else if (entity.isHasUpdate()) {
            prompter.showPrompt(entity, this);
        } else {
            // With no newer version this stub only logs, whereas XUpdate reports a no-new-version
            // error to the failure listener.
            config.log("no newer version");
        }
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** Downloads the version's file into the app's cache directory "xupdate". */
    @Override
    public void startDownload(UpdateEntity entity, IUpdateHttpService.DownloadCallback callback) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String name = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
        downloadUrl = entity.getDownloadUrl();
        config.httpService.download(downloadUrl, new File(dir, "xupdate").getPath(),
                name == null || name.isEmpty() ? "update.apk" : name, callback);
    }

    @Override
    public void cancelDownload() {
        if (downloadUrl != null) {
            config.httpService.cancelDownload(downloadUrl);
        }
    }

    /** The settings of one update check. */
    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        /** Starts the check; its answer arrives on the main thread. */
        public void update() {
            new UpdateManager(this).update();
        }
    }
}
