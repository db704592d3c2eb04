/*
 * Connects the queued download service to the catalog activity through broadcasts that stay inside
 * the app. The service calls sendDownloadBroadcast with a list position and a status. An instance
 * registered by the activity receives these and passes statuses 1, 3 and 4 to the activity's
 * downComplete. The constructor builds one service intent and caches it, and startService and
 * stopService both use it. unregister undoes register.
 */
package com.lj250.kanju.download.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lj250.kanju.download.activitys.DownloadCatalogActivity;

import app.util.AppHelper;

public class DownQueueReceiver extends BroadcastReceiver {

    private DownloadCatalogActivity activity;
    private Intent serviceIntent;

    /**
     * Static, so the service can report without holding a receiver instance. stepTag carries the
     * list index of the task that ended.
     */
    public static void sendDownloadBroadcast(Context context, String filePath, int stepTag, int status) {
        Intent intent = new Intent("com.kjtv.download.borad");
        // 只发送给本应用内的广播接收者
        intent.setPackage(AppHelper.getPackageName());
        intent.putExtra("filePath", filePath);
        intent.putExtra("stepTag", stepTag);
        intent.putExtra("status", status);
        context.sendBroadcast(intent);
    }

    public DownQueueReceiver(DownloadCatalogActivity activity) {
        this.activity = activity;
        getServiceIntent(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.kjtv.download.borad")) {
            String filePath = intent.getStringExtra("filePath");
            int stepTag = intent.getIntExtra("stepTag", 0);
            int status = intent.getIntExtra("status", 0);
            // Only statuses 1, 4 and 3 reach the activity. Any other value is dropped, including
            // the 0 that getIntExtra returns when the extra is missing.
            if (status == 1) {
                activity.downComplete(stepTag, status);
            } else if (status == 4) {
                activity.downComplete(stepTag, status);
            } else if (status == 3) {
                activity.downComplete(stepTag, status);
            }
        }
    }

    /**
     * Creates the intent on the first call only, so every later call returns that same object
     * whatever context is passed in.
     */
    public Intent getServiceIntent(DownloadCatalogActivity context) {
        if (serviceIntent == null) {
            serviceIntent = new Intent(context, DownQueueService.class);
        }
        return serviceIntent;
    }

    /**
     * Register before startService. Broadcasts sent before registration never reach this receiver.
     * From API 33 it is not exported, so only this app's broadcasts reach it.
     */
    public void register() {
        IntentFilter intentFilter = new IntentFilter("com.kjtv.download.borad");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(this, intentFilter);
        }
    }

    public void startService() {
        // From API 26 a service started this way must call startForeground soon after, which
        // DownQueueService does in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(serviceIntent);
        } else {
            activity.startService(serviceIntent);
        }
    }

    public void stopService() {
        // Uses the intent cached by the constructor, so it names the same service that
        // startService launched.
        activity.stopService(serviceIntent);
    }

    public void unregister() {
        activity.unregisterReceiver(this);
    }

}
