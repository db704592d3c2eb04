package com.lj250.bt.videos;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

/**
 * A {@link DataSource.Factory} that produces {@link LocalCourseDataSource}
 * instances wrapping data sources of an upstream factory.
 */
public class LocalCourseDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final TransferListener transferListener;
    private final DataSource.Factory dataSourceFactory;

    /**
     * @param context A context.
     * @param userAgent The user agent passed to the upstream factory.
     */
    public LocalCourseDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, /* listener= */ null);
    }

    /**
     * @param context A context.
     * @param userAgent The user agent passed to the upstream factory.
     * @param listener An optional listener.
     */
    public LocalCourseDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        // The same listener goes both to each wrapper and to the upstream factory built from the
        // user agent.
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener));
    }

    /**
     * @param context A context.
     * @param listener An optional listener.
     * @param dataSourceFactory A {@link DataSource.Factory} used to create the {@link
     *     DataSource} that each {@link LocalCourseDataSource} delegates to.
     */
    public LocalCourseDataSourceFactory(
            Context context, TransferListener listener, DataSource.Factory dataSourceFactory) {
        // Keeps the application context so the factory does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.transferListener = listener;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public LocalCourseDataSource createDataSource() {
        // Each call draws a fresh delegate from the upstream factory, so wrappers never share one.
        return new LocalCourseDataSource(
                context,
                transferListener,
                dataSourceFactory.createDataSource());
    }
}
