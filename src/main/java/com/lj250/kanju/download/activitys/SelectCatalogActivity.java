/*
 * Lets the user pick which chapters of one course to download. The course detail comes either as
 * JSON in the COURSE_DETAIL_MODEL extra or from the server; a server reply first has saved
 * download state from the database merged in. packageListDatas then flattens its sections into the
 * shared dataList as header rows (cell type 1) and item rows (cell type 0). Item taps and the
 * select-all button only change rows that are not downloaded and have no download index above
 * zero. Tapping download asks for storage permission; once it is granted, the course and rows are
 * written to the database, refresh events are posted and the screen closes.
 */
package com.lj250.kanju.download.activitys;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.model.CatalogDetailResult;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.CatalogSection;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseIdHolder;
import com.lj250.kanju.ui.adapter.CatalogAdapter;
import com.openlibs.magicprogresswidget.MagicProgressBar;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.model.MessageEvent;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import d.c.a.listener.ResultCallback;
import app.util.AppHelper;
import app.util.CollectionUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCatalogActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView,View.OnClickListener,OnItemClickListener {

    /**
     * Both external storage permissions are requested together before anything is written.
     */
    private static String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @BindView(R.id.selectAllBtn)
    public TextView selectAllBtn;
    @BindView(R.id.magicProgressBar)
    public MagicProgressBar magicProgressBar;
    @BindView(R.id.bottomLinearLayout)
    public LinearLayout bottomLinearLayout;
    @BindView(R.id.canUseTextView)
    public TextView canUseTextView;

    /**
     * Set by loadData, from the intent or the server; insertDb and packageListDatas read it
     * without a null check.
     */
    public CatalogDetailResult courseDetailModel;
    public String courseId;
    /**
     * Used storage as a fraction of at most 1, for the progress bar; freeSpace is shown as
     * gigabytes.
     */
    private float storageRatio = 0.f;
    private String freeSpace = "0";

    /**
     * Tracks the select-all button. packageListDatas resets it according to whether any item is
     * not downloaded, and deselecting a single item sets it false.
     */
    public boolean isSelectAll = true;
    private CatalogAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_catalog;
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    public boolean enableSlideClose() {
        return false;
    }

    @Override
    public void initView() {
        // Read before loadData, which needs it when fetching from the server.
        courseId = getIntent().getStringExtra("COURSE_ID");

        navCenterTextView.setText("下载");

        adapter = new CatalogAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Storage figures are refreshed on each data load; a free space string of "12" appears as
        // "剩余12G".
        storageRatio = getStorageUsageRatio();
        freeSpace = PhoneValidator.getFreeStorageSize();

        // 初始化磁盘空间动画
        if (magicProgressBar != null)
            magicProgressBar.setSmoothPercent(storageRatio, 0);

        if (canUseTextView != null)
            canUseTextView.setText("剩余" + freeSpace + "G");
    }

    @Override
    public void loadData() {
        showLoadingView();

        // A non-empty COURSE_DETAIL_MODEL extra is parsed with Gson and used directly, skipping
        // the server. Its download state is taken as given, without the database merge done in
        // loadCourseDetailFromServer.
        String courseModelString = getIntent().getStringExtra("COURSE_DETAIL_MODEL");
        if (StringUtils.isNotEmptyOrNull(courseModelString)) {
            courseDetailModel = new Gson().fromJson(courseModelString, new TypeToken<CatalogDetailResult>() {}.getType());
            packageListDatas();
        }
        else
            loadCourseDetailFromServer();
    }

    private void loadCourseDetailFromServer(){
        CourseIdHolder idHolder = new CourseIdHolder();
        idHolder.setCourseId(courseId);
        // A null model or an error shows the reload view; an error also shows its message as a
        // toast.
        presenter.loadCourseDetail(idHolder, new ConsoleReporter() {
            @Override
            public void log(Object data, String errorMsg, String extra) {
                super.log(data, errorMsg, extra);
                if (errorMsg == null) {
                    CatalogDetailResult model = (CatalogDetailResult) data;
                    if (model == null) {
                        showReLoadingView();
                    }
                    else {
                        courseDetailModel = model;

                        // 根据数据库里的章节数据纠正服务器返回的数据
                        ArrayList<CatalogItem> dbCatalogList = (ArrayList<CatalogItem>) DbManager.getInstance().queryCatalogs(new CatalogItem(), courseId, null, null);
                        if (CollectionUtils.isNotEmpty(dbCatalogList)) {
                            // For each saved chapter, every section of the reply is searched for
                            // the same catalogId. The match gets the saved downloaded flag,
                            // download index, progress and downloading flag. The break leaves only
                            // the current section's loop, so later sections are still scanned. A
                            // chapter saved as downloaded therefore shows as downloaded and cannot
                            // be selected.
                            for (int i = 0; i < dbCatalogList.size(); i++) {
                                CatalogItem dbCatalogItem = dbCatalogList.get(i);

                                List<CatalogSection> serverCatalogVoList = courseDetailModel.getCatalogVoList();
                                if (CollectionUtils.isNotEmpty(serverCatalogVoList)) {
                                    for (int k = 0; k < serverCatalogVoList.size(); k++) {
                                        CatalogSection catalogSection = serverCatalogVoList.get(k);
                                        List<CatalogItem> serverCatalogList = catalogSection.getCatalogList();
                                        if (CollectionUtils.isNotEmpty(serverCatalogList)) {
                                            for (int j = 0; j < serverCatalogList.size(); j++) {
                                                CatalogItem serverCatalogItem = serverCatalogList.get(j);
                                                if (serverCatalogItem.getCatalogId().equals(dbCatalogItem.getCatalogId())) {
                                                    serverCatalogItem.setDownloaded(dbCatalogItem.isDownloaded());
                                                    serverCatalogItem.setDownloadIndex(dbCatalogItem.getDownloadIndex());
                                                    serverCatalogItem.setDownloadProgress(dbCatalogItem.getDownloadProgress());
                                                    serverCatalogItem.setDownloading(dbCatalogItem.isDownloading());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        packageListDatas();
                    }
                }
                else {
                    showReLoadingView();
                    AppHelper.showToast(errorMsg);
                }
            }
        });
    }

    //获取存储使用率
    private float getStorageUsageRatio() {
        // Capped at 1 so the bar never shows more than full; a ratio of 1.3 becomes 1.
        return Math.min(1, PhoneValidator.getStorageUsedRatio());
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadView: {
                requestStoragePermission();
            }
            break;
            case R.id.backView:{//返回
                finish();
                overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
            }
            break;
            case R.id.selectAllBtn:{
                // The flag is flipped first, so the branch applies the new state. Only item rows
                // that are not downloaded and have no download index above zero change, and the
                // button text then names the next action.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i=0; i<dataList.size(); i++) {
                        CatalogItem model = (CatalogItem) dataList.get(i);
                        if (model.getCellType() == 0 && !model.isDownloaded && model.downloadIndex <= 0)
                            model.isSelected = true;
                    }
                    selectAllBtn.setText("取消全选");
                }
                else {
                    for (int i=0; i<dataList.size(); i++) {
                        CatalogItem model = (CatalogItem) dataList.get(i);
                        if (model.getCellType() == 0  && !model.isDownloaded  && model.downloadIndex <= 0)
                            model.isSelected = false;
                    }
                    selectAllBtn.setText("全选");
                }
                adapter.notifyDataSetChanged();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void requestStoragePermission(){
        requestRuntimePermission(storagePermissions, new ResultCallback() {
            @Override
            public void onFinish() {
                onStoragePermissionGranted();
            }

            @Override
            public void onResult(List<String> deniedList) {
                // If any permission is denied, a toast is shown and nothing is saved.
                AppHelper.showToast("请授权访问文件存储");
            }
        });
    }

    private void onStoragePermissionGranted() {
        // Saving comes before the events so that DownloadFragment, which reloads saved courses on
        // DOWNLOAD_COURSE_REFRESH, finds the new rows.
        insertDb();

        postEventBus(new MessageEvent("PUSH_DOWNLOAD_ACTIVITY"));
        postEventBus(new MessageEvent("DOWNLOAD_COURSE_REFRESH"));
        postEventBus(new MessageEvent("REFRESH_DOWNLOAD_CATALOG"));
        finish();
        overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same modal animation as backView. Back, menu and home all return
        // false here, and only other keys reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.modal_close_enter, R.anim.modal_close_exit);
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {

            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(View itemView, int adapterPosition) {
        AuditRecord dataRecord = (AuditRecord) dataList.get(adapterPosition);
        if (dataRecord instanceof CatalogItem) {
            CatalogItem model = (CatalogItem) dataRecord;
            // Uses the same selectable rule as select-all. Deselecting any item clears isSelectAll
            // and resets the button to 全选, but selecting one never sets it back. So after
            // deselecting and reselecting a row, the button still reads 全选.
            if (model.getCellType() == 0 && !model.isDownloaded  && model.downloadIndex <= 0) {
                model.isSelected = !model.isSelected;
                if (!model.isSelected) {
                    isSelectAll = false;
                    selectAllBtn.setText("全选");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces this course's stored data. Course rows for the id are cleared, the detail model is
     * saved with the current time as its insert time, catalog rows for the id are cleared, and the
     * whole dataList, section headers included, is saved as CatalogItem rows.
     */
    public void insertDb(){
        // 先清空这个课程之前的数据
        DbManager.getInstance().clearByType(new Course(), courseDetailModel.getCourseId());

        // 添加到资源表
        courseDetailModel.setInsertTime(PhoneValidator.getCurrentTime());

        DbManager.getInstance().saveOne(courseDetailModel);

        // 清空重复课程下载的章节数据
        DbManager.getInstance().refreshCatalog(new CatalogItem(), courseDetailModel.getCourseId());
        DbManager.getInstance().saveAll(new CatalogItem(), dataList);
    }

    //拼接列表数据
    public void packageListDatas() {
        boolean isNotDownloaded = false;//用于切换全选按钮文字显示
        List<CatalogSection> catalogVoList = courseDetailModel.catalogVoList;
        if (CollectionUtils.isNotEmpty(catalogVoList)) {
            for (int i=0; i<catalogVoList.size(); i++) {
                CatalogSection catalogSection = catalogVoList.get(i);

                // 章节标题的类型
                CatalogItem catalog = catalogSection.catalog;
                catalog.setCellType(1);

                List<CatalogItem> catalogList = catalogSection.catalogList;
                if (CollectionUtils.isNotEmpty(catalogList)) {

                    //先要验证下是否含有mu3u8视频，如果没有，则此分组就不显示了
                    List<CatalogItem> m3u8List = new ArrayList<>();

                    for (int j=0; j<catalogList.size(); j++) {
                        CatalogItem catalogItem = catalogList.get(j);
                        // Every item starts selected, even ones already downloaded, and is marked
                        // as an item row.
                        catalogItem.setSelected(true);
                        catalogItem.setCellType(0);

                        // Checked over all items, including ones without an m3u8 URL that are
                        // never listed.
                        if (!catalogItem.isDownloaded) {
                            isNotDownloaded = true;
                        }

                        if (StringUtils.isNotEmptyOrNull(catalogItem.getM3u8Url())) {//只加入m3u8的数据
                            m3u8List.add(catalogItem);
                        }
                    }

                    // A section is listed only if it has at least one m3u8 item. For example, a
                    // section with three items, only one of which has an m3u8 URL, yields its
                    // header plus that one item.
                    if (CollectionUtils.isNotEmpty(m3u8List)) {
                        dataList.add(catalog);
                        dataList.addAll(m3u8List);
                    }
                }
            }
        }

        // If any item is not downloaded, select-all is turned on and the bottom download bar is
        // shown; if all are downloaded, the bar is hidden.
        if (isNotDownloaded) {//有未下载的
            isSelectAll = true;
            selectAllBtn.setText("取消全选");
        }
        else {
            isSelectAll = false;
            selectAllBtn.setText("全选");
        }

        if (isNotDownloaded)
            bottomLinearLayout.setVisibility(View.VISIBLE);
        else
            bottomLinearLayout.setVisibility(View.GONE);

        adapter.notifyDataSetChanged();
        showListView();
    }

}
