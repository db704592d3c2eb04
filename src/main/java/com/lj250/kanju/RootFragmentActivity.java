/*
 * Hosts the four tab screens in a view pager driven by a bottom bar, and coordinates work for the
 * whole app around them. initData builds the fragment list, initializes the Mobile Ads SDK,
 * refreshes the login token when a user exists and attaches the root helper. initListener then
 * wires the adapter and the bar to that list, so it needs initData to have run first. Every resume
 * calls createServer, whose single ServerManager lives until onServerStop, onServerError or
 * onDestroy drops it. Jzvd videos are released on pause and on tab change, and the player gets
 * first claim on the back key.
 */
package com.lj250.kanju;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.customview.tabbar.BottomBarLayout;
import com.lj250.bt.customview.tabbar.TabFragmentAdapter;
import com.lj250.bt.viewpager.NoScrollViewPager;
import com.lj250.kanju.andserver.ServerManager;
import com.lj250.kanju.config.AppConstants;
import com.lj250.kanju.course.activitys.CourseFragment;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.download.activitys.DownloadFragment;
import com.lj250.kanju.home.activitys.HomeFragment;
import com.lj250.kanju.login.LoginActivity;
import com.lj250.kanju.mine.activitys.MineFragment;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import app.model.MessageEvent;
import lib.common.core.helper.RootActivityHelper;
import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import lib.common.core.update.AppUpdateParser;
import lib.common.core.update.AppUpdatePrompter;
import app.util.AppHelper;
import app.util.StringUtils;
import app.debug.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RootFragmentActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView {

    @BindView(R.id.vp_content)
    public NoScrollViewPager mVpContent;

    @BindView(R.id.bottom_bar_layout)
    public BottomBarLayout mBottomBarLayout;

    /**
     * Set in initData, cleared in onDestroy, and returned by getRootInstance.
     */
    private static RootFragmentActivity instance;

    private TabFragmentAdapter pagerAdapter;

    private List<BTBaseFragment> fragments;

    /**
     * Null until createServer runs, and null again after a stop or an error; that null is how
     * createServer knows to build a fresh one.
     */
    private ServerManager serverManager;

    public static RootFragmentActivity getRootInstance() {
        return instance;
    }

    @Override
    public void initListener() {
        pagerAdapter = new TabFragmentAdapter(fragments, this.getSupportFragmentManager());
        mVpContent.setAdapter(pagerAdapter);
        // With the limit equal to the tab count (4), the pager keeps every tab page alive instead
        // of destroying far pages when the user switches tabs.
        mVpContent.setOffscreenPageLimit(fragments.size());
        mBottomBarLayout.setViewPager(mVpContent);
        // Each tab change restyles the status bar and calls Jzvd.releaseAllVideos(), the same call onPause
        // makes.
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            setStatusBarColor(currentPosition);
            Jzvd.releaseAllVideos();
        });
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;

    /**
     * Description : 重写按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The video player gets the first chance, as in onBackPressed, which this key never
            // reaches.
            if (Jzvd.backPress()) {
                return true;
            }
            // Example: a press at 10000 ms shows the toast and stores 10000. A second press at
            // 11500 (1500 ms later) finishes the activity. A press at 12500 would instead show the
            // toast again. Returning true consumes the key in either case.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                AppHelper.showToast("再按一次退出程序");
            } else {
                this.finish();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public void initData() {
        // The order of this list fixes the tab positions 0 to 3 (home, course, download, mine),
        // and setStatusBarColor relies on position 3.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new CourseFragment());
        fragments.add(new DownloadFragment());
        fragments.add(new MineFragment());

        mVpContent.setNoScroll(true);

        instance = this;
        registerEventBus(this);

        initAdsSdk();
        // The login token is refreshed only when a user is already stored.
        if(User.hasUser()){
            refreshLoginToken();
        }

        RootApplication.getAppOpenManager().start();

        RootActivityHelper.attach(this);
    }

    /**
     * Handling of the result is left to ConsoleReporter; the anonymous subclass only forwards log
     * to it.
     */
    private void refreshLoginToken(){
        presenter.refreshToken(new ConsoleReporter() {
            @Override
            public void log(Object data, String code, String message) {
                super.log(data, code, message);
            }
        });
    }


    private void initAdsSdk() {
        // The completion listener is empty, so nothing here waits for or reacts to the SDK
        // becoming ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }


    @Override
    public boolean enableSlideClose() {
        return false;
    }

    /**
     * Delivered on the main thread. Only the value DO_LOIGIN_VIEW opens the login screen; any
     * other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTNoticeEvent(MessageEvent event) {
        if (event.getValue().equals("DO_LOIGIN_VIEW")) {
            scheduleLoginRedirect();
        }
    }

    private void scheduleLoginRedirect() {
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startLoginActivity();
            }
        });
    }

    private void startLoginActivity() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Called right after startActivity so that the zoom animations apply to this transition.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }


    @Override
    public void onBackPressed() {
        // Uses the same video-first gate as the back key in onKeyDown.
        if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Because of the null check in createServer, a server is built only
        // when none exists.
        createServer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
 
    public void doCheckUpdate() {
        // The current version code and the app type are sent as query parameters. The builder is
        // given the URL, the parser and the prompter before update() is called.
        int versionCode = UpdateUtils.getVersionCode(RootApplication.getRootInstance().getRootContext());
        // Example: version code 12 gives updateUrl followed by
        // ?versionCode=12&updateAppType=KANJU_ANDROID.
        String updateUrl = AppConstants.updateUrl + "?versionCode=" + versionCode
                + "&updateAppType=KANJU_ANDROID";

        com.xuexiang.xupdate.UpdateManager.Builder updateBuilder = XUpdate.newBuild(this);
        updateBuilder.updateUrl(updateUrl);
        updateBuilder.updateParser(new AppUpdateParser());
        updateBuilder.updatePrompter(new AppUpdatePrompter(this));
        updateBuilder.update();
    }


    public void createServer() {
        // Holds at most one ServerManager, so repeated calls do nothing while one exists.
        if (serverManager == null) {
            serverManager = new ServerManager(this);
            serverManager.registerBroadcast();
            serverManager.startService();
        }
    }

    public void onServerStart(String ip) {
        if(StringUtils.isNotEmptyOrNull(ip)){
            String localVideoUrl = "http://"+ip+":6230/";
            RootApplication.getRootInstance().setLocalVideoUrl(localVideoUrl);
        }
    }


    /**
     * Requires serverManager to be non-null; onDestroy checks this before calling. Clearing the
     * field lets the next createServer start a new server.
     */
    public void onServerStop() {
        serverManager.unregisterBroadcast();
        serverManager.stopService();
        serverManager = null;
    }

    /**
     * Tears down the same way as onServerStop, so a later resume can start a new server.
     */
    public void onServerError(String error) {
        serverManager.unregisterBroadcast();
        serverManager.stopService();
        serverManager = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterEventBus(this);
        // The local server started in onResume is released with the screen.
        if (serverManager != null) {
            onServerStop();
        }
        // The check keeps a newer instance from being cleared when an older one is destroyed after
        // it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        // The presenter receives this activity as its view, and refreshLoginToken calls into it
        // through presenter.
        return new ContentLoader(this);
    }

    public void setStatusBarColor(int currentPosition) {
        // Given the order in initData, position 3 is the mine tab: it gets the bg colour with
        // light status icons and a reset builder. Every other tab gets the header colour with dark
        // icons.
        if (currentPosition == 3) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.bg)
                    .statusBarDarkFont(false, 0.2f)
                    .reset()
                    .init();
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.head_tab_top_bgcolor)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    public void goToPlay() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ appPackageName));
        // resolveActivity returns null when nothing can open the URL. Starting anyway would throw
        // ActivityNotFoundException, so the miss is logged instead. For a package named a.b, the
        // URL ends in details?id=a.b.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            LogUtils.log("没找到应用市场");
        }
    }

    public boolean isGooglePlayInstalled() {
        PackageManager pm = this.getApplication().getPackageManager();
        // Scans the installed packages and stops at the first whose name matches either of the two
        // names. Returns false when none matches or the list is empty.
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        boolean isInstalled = false;
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.google.market") || packageInfo.packageName.equals("com.android.vending")) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }
}
