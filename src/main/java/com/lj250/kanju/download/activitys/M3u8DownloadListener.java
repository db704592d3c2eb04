/*
 * Callback for a finished index-playlist download, started by downloadM3u8Files when no playlist
 * is on disk yet. On success it parses the playlist and fetches the second-level playlist named by
 * its first entry into the course's cache folder. It then hands that file and the entry's base URL
 * to the activity's downloadTsFiles. An error or a failed parse ends the chain with nothing
 * queued.
 */
package com.lj250.kanju.download.activitys;

import com.lj250.kanju.data.HlsManager;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.media.callback.DownloadCallback;
import com.lj250.kanju.hls.model.M3u8Playlist;
import com.lj250.kanju.hls.model.M3u8Segment;

import app.util.CollectionUtils;
import app.util.FileUtils;
import app.util.StringUtils;
import app.util.UrlUtils;

import java.io.IOException;
import java.util.List;

class M3u8DownloadListener extends DownloadCallback {

	/**
	 * Holds the activity, so the last step can build the file queue there, and the episode whose
	 * URL, file names and course id drive both requests.
	 */
	final DownloadCatalogActivity activity; final CatalogItem catalogItem;
	M3u8DownloadListener(DownloadCatalogActivity activity, CatalogItem catalogItem) {
		this.activity = activity; this.catalogItem = catalogItem;
	}
		@Override
		public void onDownloadFinished(int taskId, String result, String error) {
			super.onDownloadFinished(taskId, result, error);
			if (StringUtils.isEmptyOrNull(error)) {
				M3u8Playlist playlist;
				try {
					playlist = HlsManager.getInstance().parseIndexPlaylist(result);
					if (playlist != null) {
						List<M3u8Segment> segments = playlist.getSegments();
						if (CollectionUtils.isNotEmpty(segments)) {
							M3u8Segment firstSegment = segments.get(0);
							String url = UrlUtils.buildHostUrl(catalogItem.getM3u8Url(), firstSegment.getUri());
							HlsManager.getInstance().download(url, UrlUtils.buildM3u8FileName(catalogItem, true),
									FileUtils.getOrCreateCacheDir(activity, catalogItem.getCourseId()), 1, new DownloadCallback() {
										@Override
										public void onDownloadFinished(int taskId, String result, String error) {
											super.onDownloadFinished(taskId, result, error);
											if (StringUtils.isEmptyOrNull(error)) {
												activity.downloadTsFiles(catalogItem, result, firstSegment.getBaseUrl());
											}
										}
									});
						}
					}
				} catch (IOException e) {
				}
			}
		}
	}
