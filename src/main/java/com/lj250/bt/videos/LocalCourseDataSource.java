/*
 * Wraps an ExoPlayer DataSource so that requests for key and segment files on port 6230 get the
 * root application's local player course id inserted into their path before the delegate opens
 * them. open makes the delegate the current source, read and getUri go through it, and close
 * clears it so open can be called again.
 */
package com.lj250.bt.videos;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.lj250.kanju.RootApplication;

import java.io.IOException;
import java.util.Map;

public class LocalCourseDataSource implements DataSource {

    private final Context context;
    private final TransferListener transferListener;

    private final DataSource dataSource;

    private DataSource currentSource;

    /**
     * Constructs a new instance.
     *
     * @param context A context.
     * @param transferListener An optional listener.
     * @param dataSource A {@link DataSource} that all requests are delegated to.
     */
    @SuppressWarnings("deprecation")
    public LocalCourseDataSource(
            Context context,
            TransferListener transferListener,
            DataSource dataSource) {
        this.context = context.getApplicationContext();
        this.transferListener = transferListener;
        this.dataSource = Assertions.checkNotNull(dataSource);
    }

    @Override
    public void close() throws IOException {
        if (currentSource != null) {
            try {
                currentSource.close();
            } finally {
                // Cleared in finally so the next open passes its state check even if closing the
                // delegate throws.
                currentSource = null;
            }
        }
    }



    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Valid only between open and close, while currentSource is set.
        return currentSource.read(buffer, offset, readLength);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {}

    @Override
    public Uri getUri() {
        return currentSource == null ? null : currentSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // A second open without an intervening close fails here.
        Assertions.checkState(currentSource == null);
        // Key and segment requests to port 6230 get the local course id inserted after the port
        String uriString = dataSpec.uri.toString();
        if(uriString.endsWith(".key") || uriString.endsWith(".ts")){
            String[] split = uriString.split(":6230");
            if (split.length == 2){
                dataSpec = dataSpec.withUri(Uri.parse(split[0] + ":6230/" + RootApplication.getRootInstance().getLocalPlayerCourseId()+ split[1]));
            }
        }
        currentSource = dataSource;
        // Open the source and return.
        return currentSource.open(dataSpec);
    }

    @Override
    public Map getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }

}
