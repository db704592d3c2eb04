/*
 * Category picker that leads into RootFragmentActivity. It shows category nodes from the DbManager
 * cache, or requests them behind a loading view when the cache is empty, and collects up to 16
 * choices in selectList. Unlike CatagoryActivity, a non-empty cache is shown as is with no
 * follow-up request, and saved selections are not restored. A retry button repeats the request.
 * Finishing with at least one choice replaces the saved Catagory rows, posts a MessageEvent,
 * starts RootFragmentActivity and finishes this screen, while the back key is kept from the base
 * handler.
 */
package com.lj250.kanju.catagory.activitys;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.catagory.adapter.CatagoryViewAdapter;
import com.lj250.kanju.catagory.listener.CatagoryListener;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;

import app.model.MessageEvent;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;

import java.util.ArrayList;

public class StartCatagoryActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView,
        View.OnClickListener, CatagoryListener {

    private CatagoryViewAdapter categoryAdapter;
    public ArrayList<Catagory> selectList = new ArrayList<>();

    /**
     * The finish button shows whether anything is selected through its background drawable, not
     * through its text.
     */
    @BindView(R.id.select_over)
    public Button mNextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_catagory;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void initView() {

        navCenterTextView.setText("请选择您的分类");
        categoryAdapter = new CatagoryViewAdapter(this, dataList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryAdapter);

    }

    @Override
    public void loadData() {

        // Cached nodes are shown without any new request; only an empty cache calls
        // requestCategories.
        ArrayList<Object> firstDataList = (ArrayList<Object>) DbManager.getInstance().loadAll(new CatagoryNode());
        if (CollectionUtils.isEmpty(firstDataList)) {
            showLoadingView();
            requestCategories();
        } else {
            if (CollectionUtils.isNotEmpty(dataList)) {
                dataList.clear();
            }
            dataList.addAll(firstDataList);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the first 30 nodes by createTime ascending. A non-empty result replaces dataList
     * and the cached CatagoryNode rows. An empty result or an error shows the reload view if
     * nothing is displayed yet, or else keeps the list and sets isLoadAll; errors are also shown
     * as a toast.
     */
    private void requestCategories() {
        CatagoryQuery categoryQuery = new CatagoryQuery();
        categoryQuery.setOrderByTimer("createTime ASC");
        categoryQuery.setLimit(30);
        categoryQuery.setOffset(0);
        presenter.loadCatagoryTree(categoryQuery, new ConsoleReporter() {
            @Override
            public void log(Object data, String error, String code) {
                super.log(data, error, code);
                if (error == null) {
                    //请求数据成功
                    ArrayList<Object> resultList = (ArrayList<Object>) data;

                    if (CollectionUtils.isEmpty(resultList)) {
                        if (CollectionUtils.isEmpty(dataList)) {
                            showReLoadingView();
                        } else {
                            isLoadAll = true;
                        }
                    } else {
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            dataList.clear();
                        }

                        dataList.addAll(resultList);
                        showListView();
                        categoryAdapter.notifyDataSetChanged();

                        DbManager.getInstance().clearByType(new CatagoryNode(), null);
                        DbManager.getInstance().saveAll(new CatagoryNode(), data);
                    }
                } else {
                    //请求数据失败
                    if (CollectionUtils.isEmpty(dataList)) {
                        showReLoadingView();
                    } else {
                        isLoadAll = true;
                    }
                    AppHelper.showToast(error);
                }

            }
        });
    }

    @Override
    public void itemBtnClicked(Catagory catagory, boolean isSelected) {

        // When isSelected is false, the first entry with a matching catagoryId is removed. When it
        // is true, the category is appended without a duplicate check.
        if (!isSelected) {
            for (int i = 0; i < selectList.size(); i++) {
                Catagory selected = selectList.get(i);
                String catagoryId = selected.getCatagoryId();
                if (catagoryId.equals(catagory.getCatagoryId())) {
                    selectList.remove(i);
                    break;
                }
            }
        } else {
            selectList.add(catagory);
        }

        // The background switches between two drawables depending on whether the selection is
        // empty.
        if (CollectionUtils.isNotEmpty(selectList)) {
            mNextBtn.setBackgroundResource(R.drawable.cata_ok_selected_corners_radius);
        } else {
            mNextBtn.setBackgroundResource(R.drawable.select_goin_corners_radius);
        }
    }

    @Override
    public boolean checkIsMaxed(Catagory catagory, boolean isSelected) {

        // Decides by the size of selectList alone: at 16 it shows a dialog and returns true,
        // whatever category or flag is passed.
        if (selectList.size() >= 16) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("最多只能选择16个");
            builder.positiveText("确定");
            builder.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    @OnClick({R.id.select_over, R.id.retry_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_over:
                // With an empty selection the button does nothing. Otherwise the saved Catagory
                // rows are replaced and the event is posted before RootFragmentActivity starts.
                // Unlike CatagoryActivity, ContentSyncer is not called here.
                if (CollectionUtils.isNotEmpty(selectList)) {
                    DbManager.getInstance().clearByType(new Catagory(), null);
                    DbManager.getInstance().saveAll(new Catagory(), selectList);
                    overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
                    postEventBus(new MessageEvent("REFRESH_ONE_LEVEL_CATAGROY"));

                    finish();
                    overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);

                    Intent intent = new Intent(this, RootFragmentActivity.class);
                    startActivity(intent);

                    finish();
                }
                break;
            // Retry puts the loading view back and repeats the full request, whose callback
            // decides between list and reload view.
            case R.id.retry_btn:
                //重新获取列表
                showLoadingView();
                requestCategories();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean enableSlideClose() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and menu return false without calling super.onKeyDown, so the base class never
        // receives them; unlike CatagoryActivity, back does not call finish here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {//监控/拦截菜单键
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            //由于Android系统原因，此处无法拦截到Home键。
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
