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

import e.a.f.b.a;
import e.a.i.d_2;

import java.util.concurrent.TimeUnit;

/**
 * Adds a received-speed text overlay and forwards some clicks and resets to a ClickUiCallback.
 */
public class BtVideoPlayer extends JzvdStd {
	private Context context;

	/**
	 * Disposes only a live subscription. An already disposed one keeps its reference.
	 */
	private void cancelSpeedTimer() {
		if (speedDisposable != null && !speedDisposable.ʾ()) {
			speedDisposable.ʿ();
			speedDisposable = null;
		}
	}

	/**
	 * lastRxKb is in KB and lastSpeedTime in ms. Both start at 0, so the first reading spans from
	 * the epoch and comes out near zero.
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
		int i = v.getId();
		if (i == R.id.surface_container) {
			// Notifies the callback only in states 5 and 6, before the superclass handles the
			// click.
			if (ʽ == 5 || ʽ == 6) {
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
		// Always returns false whatever the superclass returned.
		super.onTouch(v, event);
		int id = v.getId();
		if (id == R.id.surface_container) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					if (ــ) {
						Log.i("JZVD", "Touch screen seek position");
					}
					if (ʾʾ) {
						Log.i("JZVD", "Touch screen change volume");
					}
					break;
			}
		}
		return false;
	}

	/**
	 * Passing null turns off both callbacks, since every call site checks for null.
	 */
	public void setClickUi(ClickUiCallback clickUi) {
		this.clickUi = clickUi;
	}

	@Override
	public void ʻˊ() {
		super.ʻˊ();
	}

	@Override
	public void ˏ() {
		super.ˏ();
		Log.i("JZVD", "goto Fullscreen");
	}

	@Override
	public void י() {
		super.י();
		Log.i("JZVD", "quit Fullscreen");
	}

	@Override
	public void ﹶ() {
		super.ﹶ();
	}

	@Override
	public void ʻʼ() {
		super.ʻʼ();
		// Starts the speed display on this state change. ʻˆ and ʻˉ stop it.
		showSpeed();
	}

	@Override
	public void ʻʽ() {
		super.ʻʽ();
	}

	@Override
	public void ʻʾ() {
		super.ʻʾ();
	}

	@Override
	public void ʻʿ() {
		super.ʻʿ();
	}

	@Override
	public void ᐧᐧ() {
		super.ᐧᐧ();
	}

	@Override
	public void ⁱ() {
		super.ⁱ();
		Log.i("JZVD", "Auto complete");
	}

	@Override
	public void יי() {
		super.יי();
		if (clickUi != null)
			clickUi.onResetUi();
	}

	@Override
	public void ﾞ() {
		super.ﾞ();
	}

	@Override
	public void ʻˋ() {
		super.ʻˋ();
		showSpeed();
	}

	@Override
	public void ʻˆ() {
		super.ʻˆ();
		hideSpeed();
	}

	@Override
	public void ʻˈ() {
		super.ʻˈ();
	}

	@Override
	public void ﾞﾞ() {
		super.ﾞﾞ();
	}

	@Override
	public void ﹳ() {
		super.ﹳ();
	}

	@Override
	public void ʻˉ() {
		super.ʻˉ();
		hideSpeed();
	}

	@Override
	public void ـ(Context context) {
		super.ـ(context);
		this.context = context;
		// showSpeed and hideSpeed dereference speedText, so this must run before either is called.
		speedText = (TextView) findViewById(R.id.speed_text);
	}

	@Override
	public void ᐧ(int state, int msec) {
		super.ᐧ(state, msec);
	}

	@Override
	public void ʼʾ() {
		super.ʼʾ();
		Log.i("JZVD", "click blank");
	}

	@Override
	public void ᴵ(int widthRatio, int heightRatio) {
		super.ᴵ(widthRatio, heightRatio);
	}

	// Received KB per second since the previous call
	public long getNetSpeed(Context context) {
		if (context == null) {
			return 0;
		}
		// Counts in KB. It becomes 0 when TrafficStats reports UNSUPPORTED for this app's UID.
		long nowTotalRxBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
		long nowTimeStamp = System.currentTimeMillis();
		long timeInterval = nowTimeStamp - lastSpeedTime;
		// Two calls in the same millisecond return 0 and keep the old baseline, avoiding division
		// by zero.
		if (timeInterval == 0) return timeInterval;
		// Example: 2048 KB more over 1000 ms gives 2048 * 1000 / 1000 = 2048 KB/s. 512 KB over 500
		// ms gives 1024.
		long speed = ((nowTotalRxBytes - lastRxKb) * 1000 / (timeInterval));
		lastSpeedTime = nowTimeStamp;
		lastRxKb = nowTotalRxBytes;
		return speed;
	}

	public void hideSpeed() {
		// The view stays in the layout. Cancelling the timer also clears the disposable reference
		// when it was live.
		speedText.setVisibility(INVISIBLE);
		cancelSpeedTimer();
	}

	private e.a.g.b speedDisposable;

	// Updates the speed text once per second
	public void showSpeed() {
		speedText.setVisibility(VISIBLE);
		// The first tick fires with no delay, then every 1000 ms. Each tick is mapped to a string
		// such as "2048KB/s".
		speedDisposable = e.a.b.ˆ(0L, 1000L, TimeUnit.MILLISECONDS).ˉ(new d_2<Long, String>() {
			@Override
			public String ʾ(Long aLong) throws Exception {
				return getNetSpeed(context) + "KB/s";
			}
		}).ˊ(a.ʻ()).ˎ(new e.a.i.c_2<String>() {
			@Override
			public void accept(String s) throws Exception {
				speedText.setText(s);
			}
		});
	}

	/**
	 * onPlayPause fires on surface clicks in states 5 and 6. onResetUi fires after יי.
	 */
	public interface ClickUiCallback {
		void onPlayPause();
		void onResetUi();

	}
}
