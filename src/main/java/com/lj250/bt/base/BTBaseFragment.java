/*
 * Base for list screens shown as lazily loaded fragments: it creates a presenter, inflates and
 * binds a root view once per view lifecycle, and switches between list, loading and network-error
 * views. onCreate makes the presenter, and onCreateView inflates the layout from getLayoutId,
 * binds the annotated fields, then calls initView, initListener and loadData in that order.
 * LazyFragment later calls onLazyLoad, which runs initData when the page first becomes visible.
 * onDestroyView destroys the presenter and drops the root view, so the next onCreateView builds
 * both again.
 */
package com.lj250.bt.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.customview.popmenu.PopMenuBuilder;
import com.lj250.kanju.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class BTBaseFragment<T extends BasePresenter> extends LazyFragment {

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract T createPresenter();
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

    @BindView(R.id.refresh_ptr_frame)
    public SmoothRefreshLayout mRefreshLayout;

    /**
     * Replaced with a new instance whenever a view is created after onDestroyView, so an old
     * reference points at a presenter whose subscriptions have been cancelled.
     */
    public T presenter;
    private View rootView;
    public boolean isRefreshUp = true;
    public boolean hasLoaded = false;

    public Dialog popMenuDialog;

    /**
     * Holds the rows' data for subclasses; it belongs to the fragment rather than the view, so it
     * survives onDestroyView and a later rebuild of the view.
     */
    protected ArrayList<Object> dataList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fragment创建时调用，实例化Presenter
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建当前View的P层实例
        presenter = createPresenter();
    }

    /**
     * 为Fragment加载布局时调用，根View只创建一次，之后复用缓存的根View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached root view only lives between onCreateView and onDestroyView, which sets it
        // back to null; within that span a second call returns the same view instead of inflating
        // again.
        if (null == rootView) {
            // onDestroyView released the presenter of an earlier view; onCreate does not run again.
            if (null == presenter) {
                presenter = createPresenter();
            }
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; inflating with true would attach it twice.
            rootView = inflater.inflate(getLayoutId(), container, false);
            //绑定控件
            ButterKnife.bind(this, rootView);
            //初始化控件
            initView(rootView);
            //初始化监听事件
            initListener();
            //加载数据
            loadData();
        } else {
            // A view can have only one parent, so a reused view still sitting in its old container
            // is detached first; adding it again while attached throws.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * 视图销毁时取消P层的订阅
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消Presenter的订阅
        if (null != presenter) {
            // It stays null until onCreateView makes the next view, which creates a new one.
            presenter.destroy();
            presenter = null;
        }
        // Clearing the cache makes the next onCreateView inflate and bind a fresh layout and run
        // initView, initListener and loadData again.
        rootView = null;
    }

    /**
     * 设置监听器
     */
    public void initListener() {
    }

    /**
     * 初始化界面
     */
    public void initView(final View rootView) {
    }

    @Override
    protected void onLazyLoad() {
        // initData therefore runs after onCreateView has bound the views and called loadData, and
        // only once per view lifecycle, since LazyFragment resets its first-visible flag in
        // onDestroyView.
        initData();
    }

    public void loadData(){

    }

    /**
     * Sets up the nav bar of a page shown as a main tab: there is no screen to go back to, so the
     * back label is hidden and only the centre title shows.
     */
    public void initNavBar(BTBaseFragment fragment) {
        // Acts on the fragment passed in, not necessarily this one; the null check covers layouts
        // without a back title.
        if (fragment.navBackTextView != null) {
            fragment.navBackTextView.setVisibility(View.GONE);
        }
    }

    public void initPopMenu() {
        // The dialog is only built here; showPopMenu and dismissPopMenu do nothing until this has
        // run.
        popMenuDialog = new PopMenuBuilder(getActivity()).createDialog();
    }

    public void dismissPopMenu() {
        if (popMenuDialog != null) {
            popMenuDialog.dismiss();
        }
    }

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void registerEventBus(Object subscriber) {
        // Checking first makes repeated calls harmless, since EventBus throws when the same
        // subscriber is registered twice.
        if (!isEventBusRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void showPopMenu() {
        if (popMenuDialog != null) {
            popMenuDialog.show();
        }
    }

    /**
     * Each view is null-checked because the bindings are optional: a layout without one of these
     * ids leaves that field null. The list and its refresh wrapper show while both placeholders
     * hide.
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

    /**
     * Hides the list, its refresh wrapper and the loading placeholder, leaving only the error
     * placeholder.
     */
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
            // The error text is reset to the network-error string on every call, replacing any
            // text set earlier.
            reloadingLayoutText.setText(R.string.network_error);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        // Guarded like registerEventBus, so calling it for a subscriber that is not registered
        // does nothing.
        if (isEventBusRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
