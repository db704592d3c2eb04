/*
 * Lets the user pick up to 16 categories from a tree of category nodes and stores the choice.
 * loadData shows nodes cached in DbManager at once and then re-requests them through the
 * ContentLoader presenter only to refresh that cache; with an empty cache it shows a loading view
 * and waits for requestCategories before showing anything. Saved Catagory records seed selectList
 * and mark matching items as selected before the nodes reach the adapter, and the CatagoryListener
 * callbacks itemBtnClicked and checkIsMaxed keep selectList and the finish button label in step.
 * Finishing with a non-empty selection replaces the saved categories, calls ContentSyncer, posts a
 * MessageEvent and closes with a modal animation.
 */
package com.lj250.kanju.catagory.activitys;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.catagory.adapter.CatagoryViewAdapter;
import com.lj250.kanju.catagory.listener.CatagoryListener;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;
import com.lj250.kanju.data.DbManager;

import app.model.MessageEvent;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CatagoryActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView,
        View.OnClickListener, CatagoryListener {

    /**
     * Built in initView over the base class's dataList; loadData and the request callbacks change
     * that list in place and then call notifyDataSetChanged on this adapter.
     */
    private CatagoryViewAdapter categoryAdapter;
    /**
     * Categories currently chosen, in the order they were added. Its size drives the finish label
     * and the 16-item cap in checkIsMaxed; it is seeded from the database in loadAllSelectedData
     * and written back when finishing.
     */
    public ArrayList<Catagory> selectList = new ArrayList<>();
    @BindView(R.id.cancel_btn)
    public ImageButton mDismissBtn;
    @BindView(R.id.select_over)
    public TextView mNextBtn;

    /**
     * Set to the number of saved categories when loadAllSelectedData finds any; left unchanged
     * when none are saved.
     */
    public int allSelectedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catagory;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public void initView() {
        navCenterTextView.setText("选择分类");
        // The adapter holds dataList itself, so clearing or filling that list and then notifying
        // the adapter is how the screen refreshes.
        categoryAdapter = new CatagoryViewAdapter(this,dataList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryAdapter);
    }

    // Restores the saved selection and marks those categories as selected in the given nodes
    public void loadAllSelectedData(ArrayList<Object> firstList) {

        // Saved selections are read back as Catagory rows; the cast assumes loadAll hands back an
        // ArrayList.
        ArrayList<Object> allSelectedData = (ArrayList<Object>) DbManager.getInstance().loadAll(new Catagory());

        if (CollectionUtils.isNotEmpty(allSelectedData)) {
            allSelectedCount = allSelectedData.size();
            // The raw cast lets the Object list be added as Catagory items; the matching loop
            // below casts each element to Catagory in the same way.
            selectList.addAll((Collection<? extends Catagory>) (ArrayList) allSelectedData);
            // The label shows the count against the 16-item cap; for example, 3 saved categories
            // give "完成(3/16)".
            mNextBtn.setText("完成(" + selectList.size() + "/16)");
        } else {
            mNextBtn.setText("完成");
        }

        // Both lists must be non-empty for any marking to happen, but the label above has already
        // been set either way.
        if (CollectionUtils.isEmpty(firstList) || CollectionUtils.isEmpty(allSelectedData)) {
            return;
        }

        // Every element of firstList is taken to be a CatagoryNode. For each child category the
        // saved list is scanned and the first equal catagoryId sets it selected, so N children and
        // S saved items cost up to N×S comparisons; children with no match keep whatever flag they
        // already had.
        for (int index = 0; index < firstList.size(); index++) {
            CatagoryNode catagoryNode = (CatagoryNode) firstList.get(index);

            List<Catagory> catagoryList = catagoryNode.getCatagoryList();

            if (CollectionUtils.isNotEmpty(catagoryList)) {
                for (int j = 0; j < catagoryList.size(); j++) {
                    Catagory catagory = catagoryList.get(j);

                    for (int k = 0; k < allSelectedData.size(); k++) {
                        Catagory saved = (Catagory) allSelectedData.get(k);

                        if (catagory.getCatagoryId().equals(saved.getCatagoryId())) {
                            catagory.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void loadData() {

        // An empty node cache means nothing can be shown yet, so a loading view covers the wait
        // for requestCategories. Otherwise the cache is shown immediately and refreshCategories
        // updates only the stored copy.
        ArrayList<Object> firstDataList = (ArrayList<Object>) DbManager.getInstance().loadAll(new CatagoryNode());
        if (CollectionUtils.isEmpty(firstDataList)) {
            showLoadingView();
            requestCategories();
        } else {
            if (CollectionUtils.isNotEmpty(dataList)) {
                dataList.clear();
            }
            // Selection flags are set on the nodes before they enter dataList and the adapter is
            // notified, so the first draw already shows the saved choices.
            loadAllSelectedData(firstDataList);
            dataList.addAll(firstDataList);
            categoryAdapter.notifyDataSetChanged();
            //刷新同步数据
            refreshCategories();
        }
    }

    /**
     * Requests the first 30 nodes ordered by createTime ascending; a non-empty result replaces
     * both dataList and the cached CatagoryNode rows.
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

                    // An empty result shows the reload view only when nothing is on screen;
                    // otherwise the current list stays and isLoadAll is set.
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

                        loadAllSelectedData(resultList);
                        dataList.addAll(resultList);
                        showListView();
                        categoryAdapter.notifyDataSetChanged();

                        // The cached nodes are cleared by type and then refilled from this
                        // response, so the next loadData reads this result.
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
                    // A failure follows the same rule as an empty result, and the error text is
                    // also shown as a toast.
                    AppHelper.showToast(error);
                }

            }
        });
    }

    /**
     * Same query as requestCategories, but the callback touches only the database: a non-empty
     * result replaces the cached nodes without changing dataList, selections or views, and an
     * empty result keeps the old cache.
     */
    private void refreshCategories() {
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

                    if (CollectionUtils.isNotEmpty(resultList)) {
                        DbManager.getInstance().clearByType(new CatagoryNode(), null);
                        DbManager.getInstance().saveAll(new CatagoryNode(), data);
                    }
                } else {
                    //请求数据失败
                    AppHelper.showToast(error);
                }

            }
        });
    }

    @Override
    public void itemBtnClicked(Catagory catagory, boolean isSelected) {

        // When isSelected is false, the first entry with the same catagoryId is removed. When it
        // is true, the category is appended with no duplicate check.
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

        // The label and colour follow the count: two selections give "完成(2/16)" in #FC0D1B, and
        // none give plain "完成" in #666666.
        if (CollectionUtils.isNotEmpty(selectList)) {
            mNextBtn.setText("完成(" + selectList.size() + "/16)");
            mNextBtn.setTextColor(Color.parseColor("#FC0D1B"));
        } else {
            mNextBtn.setText("完成");
            mNextBtn.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public boolean checkIsMaxed(Catagory catagory, boolean isSelected) {

        // Decides by the size of selectList alone: once 16 are chosen it shows a dialog and
        // returns true. The category and flag passed in are not consulted.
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
    @OnClick({R.id.cancel_btn, R.id.select_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
                break;
            case R.id.select_over:
                // With an empty selection the finish button does nothing. Otherwise the saved
                // Catagory rows are cleared and replaced by selectList before the sync and the
                // event, so the database holds the new choice first.
                if (CollectionUtils.isNotEmpty(selectList)) {
                    DbManager.getInstance().clearByType(new Catagory(), null);
                    DbManager.getInstance().saveAll(new Catagory(), selectList);
                    ContentSyncer.getInstance().syncCategories();
                    postEventBus(new MessageEvent("REFRESH_ONE_LEVEL_CATAGROY"));

                    finish();
                    overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
                }
                break;
        }
    }

    @Override
    public boolean enableSlideClose() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same modal animation as the cancel button. Back and menu return
        // false without reaching super.onKeyDown, so the base handling of those keys is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            finish();
            overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {//监控/拦截菜单键
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            //由于Android系统原因，此处无法拦截到Home键。
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
