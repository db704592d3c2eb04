/*
 * Drives playback for a Jzvd player through one ExoPlayer at a time. The first texture the view
 * offers is saved in SAVED_SURFACE and starts prepare, which builds the player on that surface;
 * later textures reuse the saved one. Player.Listener callbacks turn ExoPlayer's states into the
 * MediaPlayer-style calls Jzvd expects, while a repeating task posts the buffered percentage.
 * release frees the player and clears the saved surface.
 */
package com.lj250.bt.videos;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Jzvd media engine on ExoPlayer: plays the player's current URL (HLS for a .m3u8 playlist, a
 * plain media file otherwise) on the player's texture, and reports to the player as its
 * MediaPlayer engine does: prepared, buffering start/end, first frame, seek done, completion,
 * error, video size and buffered percentage. The ExoPlayer lives on the main thread.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {
	/**
	 * Null before prepare and after release. Every control method checks it and either does
	 * nothing or returns a default while it is null.
	 */
	private SimpleExoPlayer player;
	/**
	 * Set on the first READY state. Until then, BUFFERING states belong to the initial load and
	 * are not reported.
	 */
	private boolean prepared;
	/**
	 * True between a BUFFERING state after preparation and the next READY, so only a real stall
	 * sends BUFFERING_END.
	 */
	private boolean buffering;

	/**
	 * Reports the buffered percentage every 300 ms from the first post in prepare until release
	 * removes it. It also stops by itself once the player is null.
	 */
	private final Runnable bufferTicker = new Runnable() {
		@Override
		public void run() {
			if (player != null) {
				jzvd.setBufferProgress(player.getBufferedPercentage());
				handler.postDelayed(this, 300);
			}
		}
	};

	public JZMediaExo(Jzvd jzvd) {
		super(jzvd);
	}

	/**
	 * Where the media's bytes come from: HTTP(S), files and assets.
	 */
	protected DataSource.Factory createDataSourceFactory(Context context) {
		return new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
	}

	@Override
	public void prepare() {
		release();
		Context context = jzvd.getContext().getApplicationContext();
		handler = new Handler(Looper.getMainLooper());
		prepared = false;
		buffering = false;
		// The listener is added before prepare so the first state changes are not missed. The
		// repeat mode follows the data source's looping flag.
		player = new SimpleExoPlayer.Builder(context).build();
		player.addListener(this);
		player.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
		player.setMediaSource(new DefaultMediaSourceFactory(createDataSourceFactory(context))
				.createMediaSource(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString())));
		// The video surface is set before prepare so frames go to the texture saved in
		// onSurfaceTextureAvailable.
		player.setVideoSurface(new Surface(SAVED_SURFACE));
		player.prepare();
		handler.post(bufferTicker);
	}

	@Override
	public void start() {
		if (player != null) {
			player.setPlayWhenReady(true);
		}
	}

	@Override
	public void pause() {
		if (player != null) {
			player.setPlayWhenReady(false);
		}
	}

	@Override
	public boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	@Override
	public void seekTo(long time) {
		if (player != null) {
			player.seekTo(time);
		}
	}

	@Override
	public void release() {
		if (player != null) {
			handler.removeCallbacks(bufferTicker);
			player.release();
			player = null;
			// The next player's texture starts a new preparation.
			SAVED_SURFACE = null;
		}
	}

	@Override
	public long getCurrentPosition() {
		return player != null ? player.getCurrentPosition() : 0;
	}

	@Override
	public long getDuration() {
		long duration = player != null ? player.getDuration() : C.TIME_UNSET;
		// ExoPlayer reports TIME_UNSET while the length is unknown, as it is before preparation;
		// Jzvd gets 0 then.
		return duration == C.TIME_UNSET ? 0 : duration;
	}

	@Override
	public void setVolume(float leftVolume, float rightVolume) {
		if (player != null) {
			// ExoPlayer has a single volume, so the two channels are averaged: 1.0 and 0.0 give
			// 0.5.
			player.setVolume((leftVolume + rightVolume) / 2);
		}
	}

	@Override
	public void setSpeed(float speed) {
		if (player != null) {
			player.setPlaybackParameters(new PlaybackParameters(speed));
		}
	}

	@Override
	public void setSurface(Surface surface) {
		if (player != null) {
			player.setVideoSurface(surface);
		}
	}

	@Override
	public void onPlaybackStateChanged(int state) {
		// Trace: BUFFERING before the first READY is ignored, and the first READY calls
		// onPrepared. A later BUFFERING sends BUFFERING_START, and the READY after it sends
		// BUFFERING_END.
		if (state == Player.STATE_READY) {
			if (!prepared) {
				prepared = true;
				jzvd.onPrepared();
			} else if (buffering) {
				jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
			}
			buffering = false;
		} else if (state == Player.STATE_BUFFERING && prepared) {
			buffering = true;
			jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		} else if (state == Player.STATE_ENDED) {
			jzvd.onCompletion();
		}
	}

	@Override
	public void onRenderedFirstFrame() {
		jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
	}

	@Override
	public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
		// Only seeks are reported; other position discontinuities are not.
		if (reason == Player.DISCONTINUITY_REASON_SEEK) {
			jzvd.onSeekComplete();
		}
	}

	@Override
	public void onPlayerError(ExoPlaybackException error) {
		// ExoPlayer's error type goes as the extra value, alongside MediaPlayer's unknown-error
		// code.
		jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, error.type);
	}

	@Override
	public void onVideoSizeChanged(VideoSize videoSize) {
		// The width is scaled by the pixel aspect ratio, so a 720 by 576 stream with ratio 1.4222
		// is reported as 1023 by 576 after the cast truncates.
		jzvd.onVideoSizeChanged((int) (videoSize.width * videoSize.pixelWidthHeightRatio), videoSize.height);
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		// The first texture starts the playback; a texture made later (full screen, back to normal)
		// takes over the one the video already draws on.
		if (SAVED_SURFACE == null) {
			SAVED_SURFACE = surface;
			prepare();
		} else {
			jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
	}

	/**
	 * Returning false tells the TextureView not to release the SurfaceTexture when the view goes
	 * away.
	 */
	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Kept alive for the next texture view, see onSurfaceTextureAvailable.
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}
}
