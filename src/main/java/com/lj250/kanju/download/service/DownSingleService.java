/*
 * Downloads one file per start command, outside any queue. The command's extras supply a task key,
 * file name, url and directory. On a pool thread, startDownload builds an okdownload task from
 * them, enqueues it with its own listener and records it in RootApplication's map under the key.
 * When the task ends, the listener reports the key, path and outcome through DownSingleReceiver.
 */
package com.lj250.kanju.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ycbjie.ycthreadpoollib.PoolThread;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.lj250.kanju.RootApplication;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DownSingleService extends Service {

    /**
     * Holds only the most recently built task. Earlier tasks stay reachable through the map in
     * RootApplication.
     */
    private DownloadTask downloadTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A sticky restart after the process died brings no intent, so there is nothing to fetch.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        PoolThread executor = RootApplication.getRootInstance().getExecutor();
        //设置线程名称
        executor.setName("最简单的线程调用方式");
        executor.setDeliver(new cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver());
        //执行线程
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Missing extras come back as null and are passed on unchanged.
                String taskKey = intent.getStringExtra("com.lj250.down.task.id");
                String taskName = intent.getStringExtra("com.lj250.down.task.name");
                String url = intent.getStringExtra("com.lj250.down.task.url");
                String taskDir = intent.getStringExtra("com.lj250.down.task.dir");
                startDownload(taskKey, taskName, url, taskDir);
            }
        });

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Synchronized because start commands run on a pool: each stores the task it built.
     */
    public synchronized void startDownload(final String taskKey, String taskName, String url, String taskDir) {

        // taskDir must not be null, because new File(String) throws NullPointerException on null.
        File directory = new File(taskDir);
        DownloadTask.Builder builder = new DownloadTask.Builder(url, directory);
        builder.setFilename(taskName);
        // Progress callbacks arrive at most once every 30 ms.
        builder.setMinIntervalMillisCallbackProcess(30);
        // A file already completed at the target is downloaded again, instead of the task ending
        // at once.
        builder.setPassIfAlreadyCompleted(false);
        builder.setPriority(10);
        downloadTask = builder.build();
        // enqueue is asynchronous: the task runs on okdownload's threads and this call returns
        // before any callback fires.
        downloadTask.enqueue(new DownloadListener4WithSpeed() {

            private long totalLength;
            private String totalLengthText;

            @Override
            public void taskEnd(DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, SpeedCalculator model) {
                // Both outcomes carry the taskKey captured from the call. COMPLETED sends status 4
                // with the saved file's path, and any other cause sends status 3 with ERROR.
                if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                    String path = task.getFile().getAbsolutePath();
                    DownSingleReceiver.sendSingleBroadcast(DownSingleService.this, taskKey, path, 4);
                } else {
                    DownSingleReceiver.sendSingleBroadcast(DownSingleService.this, taskKey, "ERROR", 3);
                }
                task.setTag(null);
            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator model) {
                String currentOffsetText = com.liulishuo.okdownload.core.Util.humanReadableBytes(currentOffset, true);
                final String progressText = currentOffsetText + "/" + totalLengthText;
                final String progressStatus = progressText + "(" + model.speed() + ")";
            }

            @Override
            public void infoReady(DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakPoint, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Each listener belongs to exactly one task, so these fields hold only that task's
                // length.
                totalLength = info.getTotalLength();
                totalLengthText = com.liulishuo.okdownload.core.Util.humanReadableBytes(totalLength, true);
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo info, SpeedCalculator model) {

            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentOffset, SpeedCalculator model) {

            }
        });
        // Runs after enqueue has returned, so the task may already be running when its map entry
        // appears. Reusing a key replaces the earlier task in the map.
        RootApplication.getRootInstance().getDownloadTaskHashMap().put(taskKey, downloadTask);
    }


}
