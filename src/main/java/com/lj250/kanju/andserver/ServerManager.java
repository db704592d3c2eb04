/*
 * Links CoreService and a RootFragmentActivity through a single broadcast action. The static
 * notify methods, called from the service, pack a command code and an optional message into an
 * intent. A registered instance decodes that intent in onReceive and calls the activity's
 * onServerStart, onServerError or onServerStop. An instance also starts and stops CoreService with
 * an explicit intent, and it receives nothing until registerBroadcast has run.
 */
package com.lj250.kanju.andserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lj250.kanju.RootFragmentActivity;

public class ServerManager  extends BroadcastReceiver {

    private RootFragmentActivity activity;

    private Intent serviceIntent;

    public ServerManager(RootFragmentActivity activity) {
        this.activity = activity;
        this.serviceIntent = new Intent(this.activity,CoreService.class);
    }

    public static void notifyStart(Context context, String hostAddress) {
        // Code 1 carries the host address as its message, and onReceive hands that address to
        // onServerStart.
        sendBroadcastCommand(context, 1, hostAddress);
    }

    public static void notifyError(Context context, String message) {
        sendBroadcastCommand(context, 2, message);
    }

    public static void notifyStop(Context context) {
        // Code 4 carries no message, because onReceive reads no extra for it.
        sendCommand(context, 4);
    }

    private static void sendCommand(Context context, int cmd) {
        sendBroadcastCommand(context, cmd, null);
    }

    /**
     * Every notification uses the same action string, which must match the filter in
     * registerBroadcast and the check in onReceive, and the two extra keys must match the ones
     * read there.
     */
    private static void sendBroadcastCommand(Context context, int cmd, String message) {
        Intent intent = new Intent("com.lj250.kanju.andserver.receiver");
        intent.putExtra("CMD_KEY", cmd);
        intent.putExtra("MESSAGE_KEY", message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.lj250.kanju.andserver.receiver".equals(intent.getAction())) {
            // A missing command extra reads as 0, which matches no case, so the intent is ignored.
            int cmd = intent.getIntExtra("CMD_KEY", 0);
            switch (cmd) {
                case 1: {
                    // The message can be null if the sender passed none, and it goes to the
                    // activity unchanged.
                    String message = intent.getStringExtra("MESSAGE_KEY");
                    activity.onServerStart(message);
                    break;
                }
                case 2: {
                    String errorMessage = intent.getStringExtra("MESSAGE_KEY");
                    activity.onServerError(errorMessage);
                    break;
                }
                case 4: {
                    activity.onServerStop();
                    break;
                }
            }
        }
    }

    /**
     * Must be paired with unregisterBroadcast on the same instance. From API 33 it is not exported,
     * so only this app's broadcasts reach it.
     */
    public void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter("com.lj250.kanju.andserver.receiver");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(this, intentFilter);
        }
    }

    public void startService(){
        // Starting a service that is already running only delivers another onStartCommand, which
        // CoreService ignores while its server runs.
        activity.startService(this.serviceIntent);
    }

    public void stopService(){
        activity.stopService(this.serviceIntent);
    }

    public void unregisterBroadcast() {
        activity.unregisterReceiver(this);
    }
}
