/*
 * Fragment base that runs a one-time lazy load the first time its page is both created and
 * visible, and reports visibility changes driven by setUserVisibleHint. onViewCreated caches the
 * root view and, if the page is already visible, fires onStartLoading then onLazyLoad.
 * setUserVisibleHint does the same later when the page becomes visible after its view exists.
 * onDestroyView resets every flag, so a recreated view loads again.
 */
package com.lj250.bt.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的Fragment基类
 */
public abstract class LazyFragment extends Fragment {
    /**
     * 用来标记是否为首次可见
     */
    private boolean isFirstVisible = true;
    /**
     * 用来标记是否使用缓存的根View
     */
    private boolean useCachedView = true;
    /**
     * fragment的根View
     */
    private View cachedView;
    /**
     * 判断当前界面是否为用户正在看见的那一页
     */
    private boolean isVisibleLoaded;

    /**
     * cachedView is cleared on reset, so a recreated view is cached in onViewCreated and gets the
     * lazy load and visibility callback again.
     */
    private void resetFlags() {
        isFirstVisible = true;
        useCachedView = true;
        isVisibleLoaded = false;
        cachedView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetFlags();
    }

    /**
     * 首次创建视图时缓存根View，若此时可见则执行懒加载
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //如果缓存为null
        if (cachedView == null) {
            //则将此页面缓存
            cachedView = view;
            //当前界面为用户正在看见的那一页
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    //首次可见时懒加载
                    onStartLoading();
                    // onStartLoading comes first so a subclass can show its loading view before
                    // onLazyLoad starts.
                    onLazyLoad();
                    //加载完毕
                    isFirstVisible = false;
                }
                //界面改变
                onVisibilityChanged(true);
                //当前界面为用户正在看见的那一页
                isVisibleLoaded = true;
            }
        }
        //如果使用缓存，传入之前缓存的View
        super.onViewCreated(useCachedView ? cachedView : view, savedInstanceState);
    }

    /**
     * 在不同Fragment间切换时调用此方法，判断是否为用户看到
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果没有进入到被缓存界面创建流程中
        if (cachedView == null) {
            // Before the view exists, the hint is only stored by super; onViewCreated reads it
            // back through getUserVisibleHint.
            return;
        }
        //如果首次对用户可见
        if (isFirstVisible && isVisibleToUser) {
            //懒加载，在这里处理加载数据的工作
            onStartLoading();
            onLazyLoad();
            isFirstVisible = false;
        }
        //当前界面为用户正在看见的那一页
        if (isVisibleToUser) {
            isVisibleLoaded = true;
            onVisibilityChanged(true);
            return;
        }
        //当前界面不为用户看见的那一页
        if (isVisibleLoaded) {
            // This flag makes onVisibilityChanged(false) fire once per visible spell: a second
            // false hint in a row finds it already cleared.
            isVisibleLoaded = false;
            onVisibilityChanged(false);
        }
    }

    /**
     * 懒加载开始前回调，子类可在此显示加载中视图
     */
    public void onStartLoading() {
    }

    /**
     * 懒加载方法
     */
    protected void onLazyLoad() { }

    /**
     * 可见状态改变时回调
     */
    protected void onVisibilityChanged(boolean visible) {
    }
}
