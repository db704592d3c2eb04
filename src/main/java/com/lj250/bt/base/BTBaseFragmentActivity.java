/*
 * Base activity that sets up a presenter, layout, view bindings, status bar and optional
 * swipe-to-close, and keeps static state about live activities. onCreate records the activity in
 * mActivities, creates the presenter, sets the content view (which fires onContentViewSet), binds
 * views, styles the status bar, then runs initView, initData, loadData and initListener in that
 * order. onDestroy removes the entry and destroys the presenter. onResume and onPause keep
 * currentActivity and isForeground on the resumed activity, which the double-press back check
 * reads. Helpers cover a progress HUD, runtime permissions reported through a ResultCallback,
 * EventBus, and list, loading and error views.
 */
package com.lj250.bt.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.c.a.listener.ResultCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lj250.bt.customview.tabbar.SlidingLayout;
import com.lj250.kanju.R;
import com.lj250.kanju.RootFragmentActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class BTBaseFragmentActivity<T extends BasePresenter> extends AppCompatActivity {

    public boolean isRefreshUp = true;
    public boolean isLoadAll = false;
    /**
     * 上一次点击返回键的时间
     */
    private static long lastBackPressTime;
    /**
     * Set in onResume and cleared in onPause, so it is null while no activity of this base is
     * resumed, for example between one pausing and the next resuming.
     */
    private static Activity currentActivity;

    /**
     * 存放所有活动的列表
     */
    public static List<Activity> mActivities = new LinkedList<>();

    /**
     * 当前running的Activity是否位于前台
     */
    public static boolean isForeground = false;

    /**
     * 退出方法
     * 遍历mActivities结束所有运行的Activity
     */
    public static void exitApp() {
        // finish only asks for the close; each activity removes itself from mActivities later in
        // its onDestroy, so the list does not change during this loop.
        ListIterator<Activity> iterator = mActivities.listIterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            next.finish();
        }
    }

    /**
     * 获取当前位于前台的Activity实例
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @BindView(R.id.refresh_ptr_frame)
    public SmoothRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView recyclerView;

    @BindView(R.id.loading_aninamtion)
    public LinearLayout loadingLayout;
    @BindView(R.id.loading_more)
    public TextView loadingLayoutText;
    @BindView(R.id.loading_progress)
    public ProgressBar loadingProgress;
    @BindView(R.id.reloading_aninamtion)
    public LinearLayout reloadingLayout;
    @BindView(R.id.reloading_text)
    public TextView reloadingLayoutText;
    @BindView(R.id.nav_back_title)
    public TextView navBackTextView;
    @BindView(R.id.nav_center_title)
    public TextView navCenterTextView;

    protected T presenter;

    protected ArrayList<Object> dataList = new ArrayList<>();

    public KProgressHUD progressHUD;

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    /**
     * Set by requestRuntimePermission and read in onRequestPermissionsResult, so a newer request
     * replaces the callback of an earlier one that is still waiting.
     */
    public ResultCallback mPermissionListener;

    public void createDialog(){
        // Builds and configures the HUD without showing it; showDialog and dismissDialog do
        // nothing before this has run. Each call builds a new HUD and replaces the previous
        // reference, and cancellable lets the user dismiss it.
        KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        progressHUD = hud;
    }
    public void dismissDialog(){
        if (progressHUD != null){
            progressHUD.dismiss();
        }
    }
    public void initView() {

    }

    public void loadData() {

    }

    public void setOnCreateInit() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * 布局填充后改变布局文件中控件资源的回调
     */
    protected void onContentViewSet() {

    }

    public boolean isEventBusRegisted(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    @Override
    public void onBackPressed() {
        //在根页面时，需在2秒内再次按返回键才执行返回
        if ((currentActivity instanceof RootFragmentActivity) && (System.currentTimeMillis() - lastBackPressTime > 2000)) {
            // lastBackPressTime starts at 0, so the first press on the root screen is always
            // swallowed. With the last press at 10000 ms, a press at 13000 ms is 3000 ms later, so
            // it is swallowed and 13000 is stored; a press at 14500 ms is 1500 ms later and goes
            // to super. On other screens every press goes straight to super.
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this).init(); // 重新初始化状态栏
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 only, a translucent or floating activity has its orientation restored through
        // OrientationFixUtils before super.onCreate runs; setRequestedOrientation drops requests
        // in the same case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationFixUtils.isTranslucentOrFloating(this)) {
                OrientationFixUtils.restoreOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before the slide wrapper, presenter and layout exist, so
        // overrides must not touch views or the presenter.
        setOnCreateInit();

        if (enableSlideClose()) {
            //滑动关闭
            SlidingLayout rootView = new SlidingLayout(this);
            rootView.attachToActivity(this);
        }

        // The list is static and shared by every activity of this base, and both adds and removes
        // lock on it.
        synchronized (BTBaseFragmentActivity.mActivities) {
            mActivities.add(this);
        }
        //创建P层实例
        presenter = createPresenter();
        // The presenter exists before the layout is set, so onContentViewSet and the later init
        // hooks can use it.
        this.setContentView(getLayoutId());
        //绑定ButterKnife
        ButterKnife.bind(this);
        //设置状态栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // Content is padded below the status bar, which is tinted with the primary colour and
        // given dark icons; none of this applies until init is called.
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.primary);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        // Views are bound and styled before initView, and initListener runs last, after initData
        // and loadData have started.
        initView();
        initData();
        loadData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (BTBaseFragmentActivity.mActivities) {
            mActivities.remove(this);
        }
        if (null != presenter) {
            presenter.destroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this activity right here with a slide-right transition and returns
        // false without calling super, so the superclass never sees this key-down. Menu and home
        // key-downs also return false without reaching super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            this.finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return false;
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
        // When activity A opens B, A's onPause clears this and B's onResume then sets it to B.
        currentActivity = null;
        isForeground = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, the code requestRuntimePermission uses; any other code
        // is ignored.
        switch (requestCode) {
            case 1:
                // An empty result, as when the request is interrupted, calls neither callback.
                // Asking for camera and location with results granted and denied calls onResult
                // with just location; if all are granted, onFinish runs.
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        mPermissionListener.onFinish();
                    } else {
                        mPermissionListener.onResult(deniedPermissions);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
        isForeground = true;
        // On EMUI 3.x the status bar is set up again on every resume.
        if (OSUtils.isEMUI3_x()) {
            ImmersionBar.with(this).init();
        }

    }

    public void postEventBus(Object object) {
        EventBus.getDefault().post(object);
    }

    public void registerEventBus(Object subscriber) {
        if (!isEventBusRegisted(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void requestRuntimePermission(String[] permissions, ResultCallback listener) {
        mPermissionListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            // Already granted permissions are filtered out, so the system prompt lists only the
            // missing ones and the denied list later can hold only those.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            // With nothing missing, onFinish runs at once inside this call and no system prompt
            // appears.
            mPermissionListener.onFinish();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call, including the one in onCreate, fires onContentViewSet after
        // the layout is inflated.
        onContentViewSet();
    }

    /**
     * showReLoadingView always writes the network-error string, so text set here must come after
     * that call to stay visible.
     */
    public void setReloadShowText(String tipText) {
        if (reloadingLayoutText != null) {
            reloadingLayoutText.setText(tipText);
        }
    }

    /**
     * 兼容 8.0 透明主题 + 固定方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationFixUtils.isTranslucentOrFloating(this)) {
                // Returning without calling super drops the request entirely for translucent or
                // floating activities on API 26.
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void showDialog() {
        if (progressHUD != null) {
            progressHUD.show();
        }
    }

    /**
     * 是否启用滑动关闭Activity功能
     */
    public boolean enableSlideClose() {
        // Subclasses return false to keep onCreate from attaching the SlidingLayout.
        return true;
    }

    /**
     * Each view is null-checked because the bindings are optional and a layout may lack any of
     * these ids.
     */
    public void showListView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (reloadingLayout != null) {
            reloadingLayout.setVisibility(View.GONE);
        }
    }

    public void showLoadingView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (reloadingLayout != null) {
            reloadingLayout.setVisibility(View.GONE);
        }
    }

    public void showReLoadingView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (reloadingLayout != null) {
            reloadingLayout.setVisibility(View.VISIBLE);
        }
        if (reloadingLayoutText != null) {
            // Resets the text to the network-error string on every call.
            reloadingLayoutText.setText(R.string.network_error);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        // Guarded like registerEventBus, so it does nothing for a subscriber that is not
        // registered.
        if (isEventBusRegisted(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
