/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): the global update-check settings. */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the settings every update check uses: the HTTP service, the parameters sent with each check, GET or POST,
 * Wi-Fi only, logging and the failure listener. Checks start from {@link #newBuild(Context)}. The stand-in always
 * hands a newer version to the prompter: auto mode and silent install are accepted but have no effect.
 */
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application application;
    IUpdateHttpService httpService;
    final Map<String, Object> params = new TreeMap<>();
    private OnUpdateFailureListener failureListener;
    private boolean debug;
    boolean wifiOnly;
    boolean get = true;

    public static XUpdate get() {
        return INSTANCE;
    }

    /** Starts the settings of one update check. */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /** True: checks are sent as GET, else as a form POST. */
    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    /** A parameter sent with every check. */
    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener failureListener) {
        this.failureListener = failureListener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        this.application = application;
    }

    void fail(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        log(error.toString());
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }

    void log(String message) {
        if (debug) {
            Log.d("XUpdate", message);
        }
    }
}
