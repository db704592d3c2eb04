/*
 * Extends the JzvdStd player with a live download-speed label, full-screen notifications over
 * EventBus and a click callback. The preparing states call showSpeed, which starts a one-second
 * RxJava timer that samples getNetSpeed. The clear states call hideSpeed, and both paths go
 * through cancelSpeedTimer and the shared speedDisposable. init must run before the speed methods,
 * because it stores the context and finds speedText. The host registers a ClickUiCallback through
 * setClickUi.
 */
package com.lj250.bt.videos;

import android.content.Context;
import android.net.TrafficStats;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.lj250.bt.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.model.MessageEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BtVideoPlayer extends JzvdStd {
	/**
	 * Set in init and read by the speed timer. While it is null, getNetSpeed reports 0.
	 */
	private Context context;

	private void cancelSpeedTimer() {
		// Does nothing when no timer is held or when it has already been disposed.
		if (speedDisposable != null && !speedDisposable.isDisposed()) {
			speedDisposable.dispose();
			speedDisposable = null;
		}
	}

	/**
	 * Baselines for getNetSpeed, both 0 at first. The first sample therefore divides the whole
	 * received total by the milliseconds since the epoch, which usually rounds to 0.
	 */
	private long lastRxKb = 0;
	private long lastSpeedTime = 0;
	private TextView speedText;
	private ClickUiCallback clickUi;

	public BtVideoPlayer(Context context) {
		super(context);
	}

	public BtVideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_bt_video_player;
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.surface_container) {
			// Notifies the callback only while playing or paused, before the superclass handles the
			// click.
			if (state == STATE_PLAYING || state == STATE_PAUSE) {
				if (clickUi != null)
					clickUi.onPlayPause();
			}
		}
		super.onClick(v);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		super.onStopTrackingTouch(seekBar);
		Log.i("JZVD", "Seek position ");
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		super.onTouch(v, event);
		int id = v.getId();
		if (id == R.id.surface_container) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					if (mChangePosition) {
						Log.i("JZVD", "Touch screen seek position");
					}
					if (mChangeVolume) {
						Log.i("JZVD", "Touch screen change volume");
					}
					break;
			}
		}
		// Returns false whatever the superclass returned, so the touch is reported as not
		// consumed.
		return false;
	}

	public void setClickUi(ClickUiCallback clickUi) {
		this.clickUi = clickUi;
	}

	@Override
	public void gotoFullscreen() {
		super.gotoFullscreen();
		Log.i("JZVD", "goto Fullscreen");
		// The hosting screen blocks its back key while full screen.
		EventBus.getDefault().post(new MessageEvent("GOIN_FULL_SCREEN"));
	}

	@Override
	public void gotoNormalScreen() {
		super.gotoNormalScreen();
		Log.i("JZVD", "quit Fullscreen");
		EventBus.getDefault().post(new MessageEvent("QUIT_FULL_SCREEN"));
	}

	@Override
	public void changeUIToPreparingPlaying() {
		super.changeUIToPreparingPlaying();
		// Starts the speed display on this state change. changeUiToPauseClear and changeUiToPlayingClear stop it.
		showSpeed();
	}

	@Override
	public void onStateAutoComplete() {
		super.onStateAutoComplete();
		Log.i("JZVD", "Auto complete");
	}

	@Override
	public void startVideo() {
		super.startVideo();
		if (clickUi != null)
			clickUi.onResetUi();
	}

	@Override
	public void changeUiToPreparing() {
		super.changeUiToPreparing();
		showSpeed();
	}

	@Override
	public void changeUiToPauseClear() {
		super.changeUiToPauseClear();
		hideSpeed();
	}

	@Override
	public void changeUiToPlayingClear() {
		super.changeUiToPlayingClear();
		hideSpeed();
	}

	@Override
	public void init(Context context) {
		super.init(context);
		this.context = context;
		// showSpeed and hideSpeed use this view without a null check, so the layout from
		// getLayoutId must contain speed_text.
		speedText = (TextView) findViewById(R.id.speed_text);
	}

	@Override
	public void onClickUiToggle() {
		super.onClickUiToggle();
		Log.i("JZVD", "click blank");
	}

	// Received KB per second since the previous call
	public long getNetSpeed(Context context) {
		if (context == null) {
			return 0;
		}
		// Counts this app's bytes in KB. It becomes 0 when TrafficStats reports UNSUPPORTED for its UID.
		long nowTotalRxKb = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) / 1024);
		long nowTimeStamp = System.currentTimeMillis();
		long timeInterval = nowTimeStamp - lastSpeedTime;
		// Two samples in the same millisecond return 0 and keep the old baselines, which avoids a
		// division by zero.
		if (timeInterval == 0) return timeInterval;
		// For example, 512 more KB over 1000 ms gives 512 * 1000 / 1000 = 512, and the same 512 KB
		// over 2000 ms gives 256.
		long speed = ((nowTotalRxKb - lastRxKb) * 1000 / (timeInterval));
		lastSpeedTime = nowTimeStamp;
		lastRxKb = nowTotalRxKb;
		return speed;
	}

	public void hideSpeed() {
		// INVISIBLE keeps the label's space in the layout, so hiding it does not shift other
		// views.
		speedText.setVisibility(INVISIBLE);
		cancelSpeedTimer();
	}

	private Disposable speedDisposable;

	// Updates the speed text once per second
	public void showSpeed() {
		speedText.setVisibility(VISIBLE);
		// A display already running is stopped first, so only one subscription updates the view.
		cancelSpeedTimer();
		// The first tick fires at once, then every second. The map runs on the interval's
		// background scheduler, and observeOn moves setText to the main thread, where views must
		// be updated.
		speedDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).map(new Function<Long, String>() {
			@Override
			public String apply(Long aLong) throws Exception {
				return getNetSpeed(context) + "KB/s";
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
			@Override
			public void accept(String s) throws Exception {
				speedText.setText(s);
			}
		});
	}

	/**
	 * onPlayPause fires on surface clicks while playing or paused. onResetUi fires after startVideo.
	 */
	public interface ClickUiCallback {
		void onPlayPause();
		void onResetUi();

	}
}
