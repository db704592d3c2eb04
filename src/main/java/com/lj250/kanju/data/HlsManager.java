/*
 * Downloads a file through okdownload and parses two kinds of m3u8 playlist text. download
 * enqueues one task and reports once, at its end, to the DownloadCallback with the saved path or
 * an error marker. parseKeyPlaylist reads a media playlist into segments with durations, plus the
 * uris of its key lines. parseIndexPlaylist reads a playlist of playlists into segments, each
 * pointing to an index.m3u8 with its base path. Both parsers return null when IoUtils.openReader
 * gives no reader.
 */
package com.lj250.kanju.data;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import app.core.base.util.IoUtils;
import app.util.StringUtils;

import com.lj250.kanju.media.callback.DownloadCallback;
import com.lj250.kanju.hls.model.M3u8Playlist;
import com.lj250.kanju.hls.model.M3u8Segment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 流媒体管理
 *
 */
public class HlsManager {

    /**
     * Created on the first getInstance call; the class keeps no state of its own.
     */
    private static HlsManager instance;

    private HlsManager() {
    }

    public static HlsManager getInstance() {
        if (instance == null) {
            instance = new HlsManager();
        }
        return instance;
    }


    /**
     * 下载
     */
    public void download(String url, String name, File targetPath, final int courseId, final DownloadCallback callback) {
        // 下载
        final DownloadTask.Builder builder = new DownloadTask.Builder(url, targetPath);
        // Progress callbacks come at most every 30 ms. With passIfAlreadyCompleted false, a file
        // that was already fully downloaded is fetched again, instead of the task ending at once
        // as completed.
        builder.setFilename(name);
        builder.setMinIntervalMillisCallbackProcess(30);
        builder.setPassIfAlreadyCompleted(false);
        builder.setPriority(10);

        builder.build().enqueue(new DownloadListener4WithSpeed() {

            // Set in infoReady, before progress callbacks run, so the progress text can show the
            // total.
            private String totalLength;
            private long totalBytes;

            @Override
            public void taskStart(DownloadTask task) {
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalBytes = info.getTotalLength();
                totalLength = Util.humanReadableBytes(totalBytes, true);
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator info) {
                // Example: 1,500,000 of 3,000,000 bytes gives "1.5 MB/3.0 MB" followed by the
                // speed in brackets. The true flag makes the units powers of 1000.
                String process = Util.humanReadableBytes(currentOffset, true) + "/" + totalLength;
                String finalResult = process + "(" + info.speed() + ")";
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception exception, SpeedCalculator speed) {
                // Only EndCause.COMPLETED reports a path. Any other cause reports a null path with
                // "ERROR", so the callback must check the path for null. The callback itself may
                // be null.
                if (cause == EndCause.COMPLETED) {
                    String mFilePath = task.getFile().getAbsolutePath();
                    if (callback != null) {
                        callback.onDownloadFinished(courseId, mFilePath, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onDownloadFinished(courseId, null, "ERROR");
                    }
                }
                // The tag is cleared whichever way the task ended.
                task.setTag(null);
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long contentLength, SpeedCalculator speed) {
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator fetchProgress) {
            }
        });
    }


    /**
     * 解析关键m3u8
     */
    public M3u8Playlist parseKeyPlaylist(final String uri) throws IOException {
        final InputStreamReader reader = IoUtils.openReader(uri);
        if (reader == null) {
            return null;
        }
        final BufferedReader br = new BufferedReader(reader);
        M3u8Playlist playlist = new M3u8Playlist();
        String line;
        // Holds the duration from the last #EXTINF until the next segment line uses it.
        float sduration = 0;
        ArrayList<String> lines = new ArrayList<>();
        // Every line is kept in lines for the key pass that follows.
        // The reader is closed in finally, so a read or parse error does not leave it open.
        try {
            while ((line = br.readLine()) != null) {
                lines.add(line);
                if (line.startsWith("#")) {
                    // The duration ends at the first comma, so "#EXTINF:9.5," and "#EXTINF:9.5,Title"
                    // both give 9.5.
                    if (line.startsWith("#EXTINF:"))
                        sduration = Float.parseFloat(line.substring("#EXTINF:".length(), line.indexOf(',') >= 0 ? line.indexOf(',') : line.length()));
                } else {
                    // Any line not starting with # is taken as a segment uri, blank lines
                    // included. It takes the pending duration, which then resets to 0, so a
                    // segment with no #EXTINF of its own gets 0 and an empty base path.
                    playlist.addSegment(new M3u8Segment(line, sduration, ""));
                    sduration = 0;
                }
            }
        } finally {
            br.close();
        }

        // 获取密钥key
        String ekey;
        // Second pass: every key line adds its uri to the playlist.
        for (String s : lines) {
            ekey = null;
            if (s.startsWith("#")) {
                if (s.startsWith("#EXT-X-KEY:")) {
                    // The uri is the quoted URI attribute wherever it stands, so
                    // #EXT-X-KEY:METHOD=AES-128,URI="k.bin",IV=0x1 gives k.bin. A line without one,
                    // such as METHOD=NONE, names no key.
                    int uriStart = s.indexOf("URI=\"");
                    if (uriStart >= 0) {
                        uriStart += "URI=\"".length();
                        ekey = s.substring(uriStart, s.indexOf('"', uriStart));
                    }
                }
            }
            // Lines that give no key uri leave ekey null and add nothing.
            if (StringUtils.isNotEmptyOrNull(ekey)) {
                playlist.addKeyUrl(ekey);
            }
        }

        return playlist;
    }

    /**
     * 解析二级m3u8
     */
    public M3u8Playlist parseIndexPlaylist(final String uri) throws IOException {
        final InputStreamReader reader = IoUtils.openReader(uri);
        if (reader == null) {
            return null;
        }
        final BufferedReader br = new BufferedReader(reader);
        M3u8Playlist playlist = new M3u8Playlist();
        String line;
        try {
            while ((line = br.readLine()) != null) {
                // This check runs before the "/" check, so "/v/720/index.m3u8" is taken whole with
                // base path "/v/720/". Other lines ending in m3u8 keep their full text as base
                // unless they contain index.m3u8.
                if (line.endsWith("m3u8")) {
                    String configUrl = line.substring(0, line.length());
                    String baseUrl = configUrl.replaceAll("index.m3u8", "");
                    playlist.addSegment(new M3u8Segment(configUrl, 0, baseUrl));
                } else if (line.startsWith("/")) {
                    // A path line without the m3u8 ending gets "/index.m3u8" appended, so "/v/480"
                    // gives "/v/480/index.m3u8", used as both the uri and the base. Lines starting
                    // with neither, such as tags, are skipped, and every segment has duration 0.
                    String configUrl = line.substring(0, line.length()) + "/index.m3u8";
                    playlist.addSegment(new M3u8Segment(configUrl, 0, configUrl));
                }
            }
        } finally {
            br.close();
        }
        return playlist;
    }
}
