/*
 * Runs the splash screen: it shows an advert image and counts down six seconds, then leaves for
 * the main screen, or for the category picker when no Catagory rows are stored. The advert comes
 * from a cache entry while it has not expired, otherwise from ContentLoader, whose result replaces
 * the cached copy. Every exit goes through cancelCountDown, which stops the timer and sets
 * isJumped, so the timer cannot start a second screen once the user has left.
 */
package com.lj250.kanju.startadv.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.base.PageQuery;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.banner.model.BannerItem;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.activitys.StartCatagoryActivity;
import com.lj250.kanju.config.AppConstants;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.image.ImageLoader;

import lib.core.app.cache.CacheUtils;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.debug.log.LogUtils;

import java.util.ArrayList;

public class AppStartActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener {

    @BindView(R.id.advImage)
    public ImageView advImageView;
    @BindView(R.id.btnJump)
    public Button splashBtn;

    private BannerItem advModel;
    /**
     * Total countdown length in milliseconds. The timer ticks once a second within it.
     */
    private int splashDurationMs = 6 * 1000;
    private CountDownTimer countDownTimer;
    /**
     * Set once an exit has begun. onFinish checks it so that the timer cannot open a screen after
     * a skip.
     */
    private boolean isJumped;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void setOnCreateInit() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void jumpToMain() {
        // Cancelling first stops the timer from ticking on a finishing activity and from
        // navigating again.
        cancelCountDown();
        startActivityAndFinish(RootFragmentActivity.class);
    }

    private void showAdv(ArrayList<Object> dataObj) {
        if (CollectionUtils.isNotEmpty(dataObj)) {
            // Only the first advert is shown, and the cast assumes that the list holds BannerItem
            // objects. advModel is kept for the click handler.
            BannerItem model = (BannerItem) dataObj.get(0);
            if (model != null) {
                advModel = model;
                String imageUrl = UrlUtils.buildAdvUrl(model.getImageUrl());
                ImageLoader.load(this, imageUrl, advImageView, -1);
            }
        }
    }

    private void loadAdv() {
        // Show the cached ad while it is still valid, otherwise fetch, show and cache a new one
        if (CacheUtils.exists(this, "CACHE_ADV_MODEL") && !CacheUtils.isExpired(this, "CACHE_ADV_MODEL", AppConstants.cacheDuration)) {
            // Expiry is measured against AppConstants.cacheDuration. A cache hit shows the advert
            // without any network request.
            ArrayList<Object> dataObj = (ArrayList<Object>) CacheUtils.get(this, "CACHE_ADV_MODEL");
            showAdv(dataObj);
        } else {
            PageQuery pageQuery = new PageQuery();
            // Asks for the first page of at most five adverts. The whole list is cached, though
            // only the first advert is shown.
            pageQuery.setOffset(0);
            pageQuery.setLimit(5);
            presenter.loadAdverts(pageQuery, new ConsoleReporter() {
                @Override
                public void log(final Object dataObj, final String error, String errorDetail) {
                    super.log(dataObj, error, errorDetail);
                    // Called for both outcomes. A null error means dataObj holds the list.
                    // Otherwise the message is shown as a toast and no advert appears, while the
                    // countdown keeps running.
                    if (error == null) {
                        ArrayList<Object> advList = (ArrayList<Object>) dataObj;
                        if (CollectionUtils.isNotEmpty(advList)) {
                            // The old entry is removed before the new one is written. An empty
                            // result leaves the old entry untouched.
                            if (CacheUtils.exists(AppStartActivity.this, "CACHE_ADV_MODEL")) {
                                CacheUtils.remove(AppStartActivity.this, "CACHE_ADV_MODEL");
                            }
                            // Stored through the application context rather than through this
                            // activity.
                            CacheUtils.put(RootApplication.getRootInstance(), advList, "CACHE_ADV_MODEL");
                            showAdv(advList);
                        }
                    } else {
                        AppHelper.showToast(error);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // When another activity already lies below this one in its task, the splash finishes at
        // once and starts neither the advert load nor the timer.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.colorPrimary);
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.reset();
        immersionBar.init();
        // The advert load and the countdown start together, so the timer never waits for the
        // network.
        loadAdv();
        startCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnJump) {
            jumpToMain();
        } else if (id == R.id.advImage) {
            // A tap on the advert acts only after an advert with a non-empty web URL has been
            // loaded; before that advModel is null and the tap does nothing. The tap leaves the
            // splash, then opens the store details page for this app's package.
            if (advModel != null && StringUtils.isNotEmptyOrNull(advModel.getWebUrl())) {
                jumpToMain();
                goToPlayDownLoad();
            }
        }
    }

    private void startActivityAndFinish(Class clazz) {
        // While no Catagory rows are stored, StartCatagoryActivity replaces the requested target.
        // finish() follows in both cases, so the splash leaves the back stack.
        if (CollectionUtils.isEmpty((ArrayList<Catagory>) DbManager.getInstance().loadAll(new Catagory()))) {
            Intent intent = new Intent(AppStartActivity.this, StartCatagoryActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(AppStartActivity.this, clazz);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Back, menu and home keys are ignored on the splash screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(splashDurationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms left is shown as 2s.
                splashBtn.setText("跳过 " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Sets the label to 0s explicitly, since the last tick can leave a higher number
                // showing.
                splashBtn.setText("跳过 0s");
                if (!isJumped) {
                    cancelCountDown();
                    startActivityAndFinish(RootFragmentActivity.class);
                }
            }
        }.start();
    }

    /**
     * Can be called before the timer exists and more than once, and it always sets isJumped.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isJumped = true;
    }

    public void goToPlayDownLoad() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        // The intent starts only when some installed activity can handle it. Otherwise the miss is
        // only logged.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            LogUtils.show("没找到应用市场");
        }
    }
}
