/*
 * Runs a foreground service that downloads the app-wide download list one task at a time through
 * an okdownload serial queue. Each start command moves to a pool thread, shuts down any running
 * queue and rebuilds it from the list held by RootApplication, starting at the index passed in the
 * intent. The queue is also published on RootApplication and removed from there whenever it is
 * released. Each task that ends reports its list position and outcome through DownQueueReceiver's
 * broadcast.
 */
package com.lj250.kanju.download.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ycbjie.ycthreadpoollib.PoolThread;

import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.download.model.DownloadItem;

import app.util.CollectionUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownQueueService extends Service {


    /**
     * The same id is used to create the channel in initForeground and to tag the notification in
     * buildNotification. On API 26+ a notification needs a channel that already exists.
     */
    private String channelId = "dwchannelId";

    private String channelName = "dwchannelName";

    private NotificationManager notificationManager;

    public DownQueueService() {
    }

    /**
     * Null means no queue exists. enqueueDownloads builds a queue only in that state, and
     * releaseQueue sets it back to null.
     */
    public DownloadSerialQueue serialQueue;

    private Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                //设置状态栏中的小图片
                .setSmallIcon(R.drawable.logo_transparent_smaller)
                //设置通知栏标题
                .setContentTitle("通知")
                //设置通知栏显示内容
                .setContentText("下载任务开始...");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0
            //执行这行代码要求 API 26 及以上
            builder.setChannelId(channelId);
        }

        return builder.build();
    }


    /**
     * Must run in onCreate because the receiver starts this service with startForegroundService on
     * API 26+, which requires startForeground soon after. The channel is created first so the
     * notification's channel id names an existing channel.
     */
    private void initForeground() {
        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0
            //执行这行代码要求 API 26 及以上
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The first argument is the notification id, and startForeground does not accept 0.
        startForeground(1, buildNotification());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initForeground();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A sticky restart after the process died brings no intent, and no list is left to queue.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // onStartCommand is called on the main thread, so the shared pool runs the work off it.
        PoolThread executor = RootApplication.getRootInstance().getExecutor();
        //设置线程名称
        executor.setName("最简单的线程调用方式");
        executor.setDeliver(new cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver());
        //执行线程
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Releasing first lets a new command replace a queue that is still running.
                // Otherwise the null check in enqueueDownloads would ignore the new command.
                releaseQueue();
                // When these extras are missing both default to 0, so queuing starts at the list's
                // first item.
                int step = intent.getIntExtra("com.lj250.down.step", 0);
                int catalogPosition = intent.getIntExtra("com.catalog.post", 0);
                ArrayList<DownloadItem> downList = RootApplication.getRootInstance().getDownList();
                // When the list is empty nothing is queued, and because the old queue was already
                // released, no queue runs at all.
                if (CollectionUtils.isEmpty(downList)) {
                    return;
                }
                enqueueDownloads(step, downList, catalogPosition);
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Does nothing if a queue already exists, so callers must release first. Items that lack a
     * url, save path or file name are skipped, but the remaining items keep their own indexes. For
     * example, with step 2 and five items where item 3 has no url, tasks tagged 2 and 4 are
     * queued.
     */
    public void enqueueDownloads(int step, List<DownloadItem> downList ,int catalogPosition) {
        if (serialQueue == null) {
            serialQueue = createDownloadQueue(catalogPosition);
            RootApplication.getRootInstance().setSerialQueue(serialQueue);
            for (int i = step; i < downList.size(); i++) {
                DownloadItem next = downList.get(i);
                String dUrl = next.getUrl();
                if (StringUtils.isEmptyOrNull(dUrl)) {
                    continue;
                }
                String fDir = next.getSavePath();
                if (StringUtils.isEmptyOrNull(fDir)) {
                    continue;
                }
                String dFileName = next.getName();
                if (StringUtils.isEmptyOrNull(dFileName)) {
                    continue;
                }
                DownloadTask task = new DownloadTask.Builder(dUrl, fDir, dFileName).build();
                // The tag is the list index. taskEnd reads it back to tell the receiver which item
                // finished.
                task.setTag(i);
                serialQueue.enqueue(task);
            }
            // 开始队列
            serialQueue.resume();
        }
    }

    /**
     * Builds the queue only when none exists and otherwise returns the current one. A single
     * listener serves every task in the queue, so the listener's fields are shared among those
     * tasks.
     */
    public DownloadSerialQueue createDownloadQueue(int catalogPosition) {
        if (serialQueue == null) {
            serialQueue = new DownloadSerialQueue(new com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed() {

                private long totalLength;
                private String totalLengthText;

                @Override
                public void taskEnd(DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, SpeedCalculator model) {
                    // A task with no tag is reported as position 0.
                    Object tag = task.getTag();
                    int pos = 0;
                    if (tag != null) {
                        pos = (int) tag;
                    }
                    // Only a COMPLETED end counts as success, sending status 4 with the file's
                    // absolute path. Every other end cause sends status 3 with the text ERROR in
                    // place of a path.
                    if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                        String path = task.getFile().getAbsolutePath();
                        DownQueueReceiver.sendDownloadBroadcast(DownQueueService.this, path, pos, 4);
                    } else {
                        DownQueueReceiver.sendDownloadBroadcast(DownQueueService.this, "ERROR", pos, 3);
                    }
                    // Drops the index once it has been reported.
                    task.setTag(null);
                }

                @Override
                public void taskStart(@NonNull DownloadTask task) {
                }

                @Override
                public void progress(DownloadTask task, long currentOffset, SpeedCalculator model) {
                    // Depends on totalLengthText, which infoReady sets for the current task.
                    // Before infoReady runs, the text is null.
                    String currentOffsetText = com.liulishuo.okdownload.core.Util.humanReadableBytes(currentOffset, true);
                    final String progressText = currentOffsetText + "/" + totalLengthText;
                    final String progressStatus = progressText + "(" + model.speed() + ")";
                }

                @Override
                public void infoReady(DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakPoint, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                    // Overwrites the previous task's length, which works because the serial queue
                    // runs one task at a time.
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
        }
        return serialQueue;
    }

    /**
     * A stopped service leaves no queue running.
     */
    @Override
    public void onDestroy() {
        releaseQueue();
        super.onDestroy();
    }

    /**
     * Clears both this service's queue and the reference held on RootApplication. Afterwards other
     * code sees no queue, and enqueueDownloads can build a fresh one.
     */
    public void releaseQueue() {
        if (serialQueue != null) {
            serialQueue.shutdown();
            serialQueue = null;
        }
        if (RootApplication.getRootInstance().getSerialQueue() != null) {
            RootApplication.getRootInstance().setSerialQueue(null);
        }
    }

}
