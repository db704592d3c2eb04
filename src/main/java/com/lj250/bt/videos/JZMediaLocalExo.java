/*
 * Plays local courses with all of JZMediaExo's playback and reporting, changing only the factory
 * that serves the media bytes.
 */
package com.lj250.bt.videos;

import android.content.Context;

import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Jzvd media engine for downloaded courses, played from the app's local server: every request
 * goes through a LocalCourseDataSource, which adds the playing course's id to the paths of the
 * playlist's keys and segments.
 */
public class JZMediaLocalExo extends JZMediaExo {

	public JZMediaLocalExo(Jzvd jzvd) {
		super(jzvd);
	}

	@Override
	protected DataSource.Factory createDataSourceFactory(Context context) {
		// The user agent is built as in JZMediaExo, so only the data source differs.
		return new LocalCourseDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
	}
}
