/*
 * Carries the result of a single download, identified by a key, from DownSingleService to the
 * catalog activity through a broadcast that stays inside the app. sendSingleBroadcast packs the
 * task key, file path and status. onReceive unpacks them and calls the activity's
 * downSingleComplete.
 */
package com.lj250.kanju.download.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lj250.kanju.download.activitys.DownloadCatalogActivity;

import app.util.AppHelper;

public class DownSingleReceiver extends BroadcastReceiver {

    private DownloadCatalogActivity activity;

    public DownSingleReceiver(DownloadCatalogActivity activity) {
        this.activity = activity;
    }

    /**
     * The key lets the activity match each result to the task it started, because several single
     * downloads can end in any order.
     */
    public static void sendSingleBroadcast(Context context, String taskKey, String filePath, int status) {
        Intent intent = new Intent("com.kjtv.download.borad.sign");
        // 只发送给本应用内的广播接收者
        intent.setPackage(AppHelper.getPackageName());
        intent.putExtra("taskKey", taskKey);
        intent.putExtra("filePath", filePath);
        intent.putExtra("status", status);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.kjtv.download.borad.sign")) {
            String taskKey = intent.getStringExtra("taskKey");
            String filePath = intent.getStringExtra("filePath");
            int status = intent.getIntExtra("status", 0);
            // Statuses 1, 4 and 3 are forwarded. Any other value is ignored, including the 0
            // default for a missing extra.
            if (status == 1) {
                activity.downSingleComplete(taskKey, filePath, status);
            } else if (status == 4) {
                activity.downSingleComplete(taskKey, filePath, status);
            } else if (status == 3) {
                activity.downSingleComplete(taskKey, filePath, status);
            }
        }
    }

}
