/*
 * Plays one video in landscape from a URL and a title passed in the launching intent. initView
 * reads those extras and sets full screen, and initData shows loading before setting up the player
 * and starting it after a delay. The Back key, the back button and onPause each release all Jzvd
 * players, so playback stops whenever the screen is left or hidden.
 */
package com.lj250.kanju.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.videos.BtVideoPlayer;
import com.lj250.bt.videos.JZMediaLocalExo;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;

import app.net.DownloadCatalogView;
import app.util.AppHelper;

import java.lang.reflect.Method;

public class PlayerVideosActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {


    public String playerUrl;
    public String playerName;
    @BindView(R.id.videoPlayer)
    public BtVideoPlayer videoPlayer;


    /**
     * Calls the hidden Activity method by reflection to drop window translucency. Any failure,
     * including the method not existing, is swallowed and leaves the window unchanged.
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable e) {
        }
    }


    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void setOnCreateInit() {
        // The conversion is only tried on API 26 and later, while the landscape request below
        // applies on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            convertActivityFromTranslucent(this);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }




    /**
     * playerUrl and playerName must already be read, so this depends on initView having run first.
     */
    public void doPlayerVideos() {
        videoPlayer.setVisibility(View.VISIBLE);
        // Uses the normal screen and the Exo-based engine. Relies on playerUrl and playerName having been
        // read in initView.
        videoPlayer.setUp
                (playerUrl, playerName, Jzvd.SCREEN_NORMAL, JZMediaLocalExo.class);
        // Playback starts on the posted runnable after a delay of 500 rather than straight after
        // setUp, and showListView runs at once, before playback begins.
        AppHelper.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        videoPlayer.startVideo();
                    }
                }, 500
        );
        showListView();
    }

    @Override
    public void initView() {
        //设置隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .reset()
                .init();


        // Either extra is null if the launcher did not supply it, and the values reach the player
        // unchecked.
        playerName = getIntent().getStringExtra("NAV_BACK_TITLE");
        playerUrl = getIntent().getStringExtra("VIDEO_PLAYER_URL");

    }

    @Override
    public void initData() {
        showLoadingView();
        doPlayerVideos();
    }


    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_videos;
    }


    @Override
    public void onBackPressed() {
        // When Jzvd handles the press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back releases all players, finishes with the same exit animation as the back button and
        // returns false. Menu and Home also return false with no other handling, and every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Jzvd.releaseAllVideos();
            finish();
            overridePendingTransition(R.anim.hold, R.anim.out_to_top);
            return  false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the activity is paused, not only when it closes.
        Jzvd.releaseAllVideos();
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // Retry shows loading again and repeats the setup and the delayed start. Back releases the
        // players and finishes with the hold and out-to-top animations.
        switch (v.getId()) {
            case R.id.retry:
                showLoadingView();
                doPlayerVideos();
                break;
            case R.id.back: {
                Jzvd.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.hold, R.anim.out_to_top);
            }
            default:
        }
    }
}
