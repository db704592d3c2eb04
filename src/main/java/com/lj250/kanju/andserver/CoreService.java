/*
 * Android service that runs an AndServer web server on port 6230 with a 10-second timeout. The
 * server is built once in onCreate, started by each start command and shut down in onDestroy. Its
 * start, stop and error events go out as broadcasts through ServerManager's static notify methods,
 * so the UI learns of them without binding to the service.
 */
package com.lj250.kanju.andserver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.TimeUnit;

public class CoreService extends Service {

    private Server server;

    @Override
    public void onCreate() {
        super.onCreate();
        server = AndServer.webServer(this)
                .port(6230)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        ServerManager.notifyStart(CoreService.this,"localhost");
                    }

                    @Override
                    public void onStopped() {
                        ServerManager.notifyStop(CoreService.this);
                    }

                    @Override
                    public void onException(Exception e) {
                        ServerManager.notifyError(CoreService.this,e.getMessage());
                    }
                })
                .build();
    }

    @Override
    public void onDestroy() {
        stopServer();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startServer();
        // START_STICKY asks the system to recreate the service after it is killed, and the new
        // start command calls startServer again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Start server.
     */
    public void startServer() {
        // The isRunning check makes a repeated start command a no-op while the server is up.
        if (!server.isRunning()) server.startup();
    }

    /**
     * Stop server.
     */
    public void stopServer() {
        if (server.isRunning()) server.shutdown();
    }
}
