/*
 * Runs a search screen where two views share one space: a RecyclerView of keyword sections (stored
 * search history, then hot terms) shown while the box is empty, and a ListView of results shown
 * once a query returns items. Typing or pressing the search key stores the keyword and calls the
 * presenter. The presenter's callback replaces dataList and switches which view is visible.
 * Tapping a result or a keyword opens the course detail screen, and insertKey saves a history row
 * by course id and reports the pick to the server. initView must run before loadData, since
 * loadData notifies recyclerAdapter, which initView creates.
 */
package com.lj250.kanju.search.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.ContentSyncer;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.searchpage.adapter.TextViewAdapter;
import com.lj250.kanju.searchpage.adapter.SeachCateAdapter;
import com.lj250.kanju.searchpage.listener.SearchActionListener;
import com.lj250.kanju.search.models.HotKeyModel;
import com.lj250.kanju.search.models.SearchResultItem;
import com.lj250.kanju.search.models.SeachCateModel;
import com.lj250.kanju.search.models.SeachKeyModel;
import com.lj250.kanju.search.models.SearchAppInfo;
import com.lj250.kanju.search.models.SearchTypeModel;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.AppHelper;
import app.util.CollectionUtils;
import app.util.IdGenerator;
import app.util.PhoneValidator;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BTBaseFragmentActivity<ContentLoader>
    implements View.OnClickListener,
    AdapterView.OnItemClickListener,
    SearchActionListener,
    DownloadCatalogView {

  @BindView(R.id.editview)
  public EditText mEditText;

  @BindView(R.id.listView)
  public ListView listView;

  @BindView(R.id.search_close_btn)
  public Button mCloseBtn;

  @BindView(R.id.search_clear_btn)
  public ImageButton mClearBtn;

  /**
   * Last non-empty keyword from typing or the search key; set to empty when the box is cleared or
   * an empty search is submitted.
   */
  public String searchKeyWorld;
  public TextViewAdapter searchAdapter;
  /**
   * Read from the launching intent; its text view type picks the adapter layout, the search scope
   * sent to the presenter, and whether tapping a result opens a course.
   */
  public SearchTypeModel searchModel;
  /**
   * Backs recyclerAdapter and holds zero, one or two SeachCateModel sections, rebuilt on each
   * loadData.
   */
  private ArrayList<Object> recyclerItems = new ArrayList<>();
  private SeachCateAdapter recyclerAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  protected ContentLoader createPresenter() {
    return new ContentLoader(this);
  }

  @Override
  public void initView() {
    // get intent let's knnow the search what type
    searchModel = (SearchTypeModel) getIntent().getSerializableExtra("com.lj250.kanju.searchview.key");
    this.searchAdapter = new TextViewAdapter(this, this.dataList, searchModel.getTextViewType());
    this.listView.setOnItemClickListener(this);
    //获取Adapter并关联Adapter
    this.listView.setAdapter(this.searchAdapter);
    this.mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击搜索要做的操作
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

          String keyword = SearchActivity.this.mEditText.getText().toString();
          if (keyword.length() > 0) {
            SearchActivity.this.searchKeyWorld = keyword;
            SearchActivity.this.showLoadingView();
            loadSearchResults(keyword);
            return true;
          } else {
            SearchActivity.this.searchKeyWorld = "";
          }
        }

        return false;
      }
    });

    //文字框内的内容发生变化时调用
    mEditText.addTextChangedListener(new TextWatcher() {

      // Runs after every edit, so each keystroke starts a new search; clearing the text instead
      // empties the results and brings back the keyword sections.
      public void afterTextChanged(Editable s) {
        //输入完后执行
        String keyword = s.toString();
        if (keyword.length() > 0) {
          SearchActivity.this.searchKeyWorld = keyword;
          SearchActivity.this.mClearBtn.setVisibility(View.VISIBLE);
          showLoadingView();
          loadSearchResults(keyword);
        } else {
          SearchActivity.this.searchKeyWorld = "";
          SearchActivity.this.mClearBtn.setVisibility(View.INVISIBLE);
          // delete List data
          if (dataList.size() > 0) {
            dataList.clear();
            SearchActivity.this.searchAdapter.notifyDataSetChanged();
          }

          // listView hide
          listView.setVisibility(View.GONE);
          recyclerView.setVisibility(View.VISIBLE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
    this.mEditText.setFocusable(true);
    this.mEditText.setFocusableInTouchMode(true);
    this.mEditText.requestFocus();
    /// 隐藏有数据的ListView
    listView.setVisibility(View.GONE);
    // set recyclerView
    recyclerAdapter = new SeachCateAdapter(this, recyclerItems, this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(recyclerAdapter);
    recyclerView.setVisibility(View.VISIBLE);
  }

  /**
   * Rebuilds recyclerItems from the local database: a deletable history section if HotKeyModel
   * rows exist, then a hot-term section if SearchResultItem rows exist. For example, two history
   * rows and no hot terms give one section and start a term sync.
   */
  @Override
  public void loadData() {
    // 清空数据源
    if (CollectionUtils.isNotEmpty(recyclerItems))
      recyclerItems.clear();

    /**
     * 搜索历史
     */
    ArrayList<HotKeyModel> hotKeyModels = (ArrayList<HotKeyModel>) DbManager.getInstance().loadAll(new HotKeyModel());
    if (CollectionUtils.isNotEmpty(hotKeyModels)) {

      SeachCateModel sectionOneModel = new SeachCateModel();
      SeachKeyModel titleModelOne = new SeachKeyModel();
      titleModelOne.setName("搜索历史");
      // 将本地的热搜词转换为UI展示带的Model
      List<SeachKeyModel> seachKeyModelOList = new ArrayList<SeachKeyModel>();
      // Copies the id, name and course id, so that itemBtnClicked can open the course and save the
      // keyword to history again.
      for (HotKeyModel hotKeyModel : hotKeyModels) {
        SeachKeyModel historyKey = new SeachKeyModel();
        historyKey.setHotKeyId(hotKeyModel.getHotKeyId());
        historyKey.setName(hotKeyModel.getName());
        historyKey.setCourseId(hotKeyModel.getCourseId());
        seachKeyModelOList.add(historyKey);
      }
      // 拼接数据
      sectionOneModel.setShowDeleteBtn(true);
      sectionOneModel.setSeachKeyModel(titleModelOne);
      sectionOneModel.setSeachKeyModelList(seachKeyModelOList);
      recyclerItems.add(sectionOneModel);
    }

    /**
     * 热搜榜
     */
    ArrayList<SearchResultItem> hotSecModules = (ArrayList<SearchResultItem>) DbManager.getInstance().loadAll(new SearchResultItem());
    if (CollectionUtils.isNotEmpty(hotSecModules)) {

      SeachCateModel sectionTwoModel = new SeachCateModel();
      SeachKeyModel titleModelTwo = new SeachKeyModel();
      titleModelTwo.setName("热搜榜");
      // 将本地的热搜词转换为UI展示带的Model
      List<SeachKeyModel> seachKeyModelTList = new ArrayList<SeachKeyModel>();
      for (SearchResultItem hotTerm : hotSecModules) {
        SeachKeyModel hotKey = new SeachKeyModel();
        hotKey.setHotKeyId(hotTerm.getHotKeyId());
        hotKey.setName(hotTerm.getName());
        hotKey.setCourseId(hotTerm.getCourseId());
        seachKeyModelTList.add(hotKey);
      }
      // 拼接数据
      sectionTwoModel.setShowDeleteBtn(false);
      sectionTwoModel.setSeachKeyModel(titleModelTwo);
      sectionTwoModel.setSeachKeyModelList(seachKeyModelTList);
      recyclerItems.add(sectionTwoModel);
    } else {
      //本地没有热搜词时，去同步热搜词
      ContentSyncer.getInstance().syncSearchTerms();
    }
    // With neither section present, the reload view shows an empty-content hint instead.
    if (CollectionUtils.isEmpty(recyclerItems)) {
      showReLoadingView();
      this.reloadingLayoutText.setText(R.string.search_empty_content_hint);
      recyclerAdapter.notifyDataSetChanged();
    } else {
      recyclerAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 执行搜索过程
   *
   * @param searchKey 搜索关键词
   */
  private void loadSearchResults(String searchKey) {
    // isRefreshUp picks the offset: 0 on refresh, otherwise the current result count. For example,
    // 20 held items and no refresh give startIndex 20.
    int startIndex = 0;
    if (isRefreshUp) {
      startIndex = 0;
    } else {
      startIndex = dataList.size();
    }

    presenter.searchAllPages(searchKey, searchModel.getTextViewType(), startIndex, new ConsoleReporter(){

      @Override
      public void log(Object o, String errorMessage, String codeString) {
        super.log(o, errorMessage, codeString);
        // Every answer ends the loading view that the search started with.
        loadingLayout.setVisibility(View.GONE);
        // A null errorMessage means success, and o then holds the result list.
        if (errorMessage == null) {
          ArrayList<AuditRecord> searchModels = (ArrayList<AuditRecord>) o;
          // Empty results leave any earlier results on screen; the keyword view returns only when
          // nothing is held.
          if (CollectionUtils.isEmpty(searchModels)) {
            // 没有搜索结果且列表为空时，显示历史页面。
            if (CollectionUtils.isEmpty(dataList)) {
              recyclerView.setVisibility(View.VISIBLE);
              listView.setVisibility(View.GONE);
            }
          } else {
            //把之前的搜索记录情况，只保留一套搜索记录。
            if (CollectionUtils.isNotEmpty(dataList)) {
              dataList.clear();
            }
            dataList.addAll(searchModels);
            showListView();
            recyclerView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            searchAdapter.notifyDataSetChanged();
          }
        } else {
          // On error the current view stays if results exist, and the message is shown as a toast
          // in both cases.
          if (CollectionUtils.isEmpty(dataList)) {
            recyclerView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
          }
          AppHelper.showToast(errorMessage);
        }
      }
    });
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only course searches respond to taps; other search types ignore them.
    if (searchModel.getTextViewType() == TextViewType.kTextViewCourse) {
      // position indexes dataList directly, which is the list the adapter was built on.
      AuditRecord baseModel = (AuditRecord) dataList.get(position);
      if (baseModel instanceof Course) {
        Course courseModel = (Course) baseModel;
        // 跳转到相应页面
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("COURSE_ID", courseModel.getCourseId());
        bundle.putString("NAV_BACK_TITLE", "视频");
        bundle.putString("NAV_CENTER_TITLE", "详情");
        intent.putExtras(bundle);
        intent.setClass(this, CourseDetailActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.recommend_stay);
        // 保存在本地。并且向服务端上报。
        insertKey(courseModel.getName(), courseModel.getCourseId());
      }
    }
  }

  @Override
  @OnClick({
      R.id.search_close_btn,
      R.id.search_clear_btn,
  })
  public void onClick(View view) {
    // The close and clear buttons both arrive here through the bound click listeners.
    switch (view.getId()) {
      case R.id.search_close_btn:
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        break;
      case R.id.search_clear_btn:
        // Setting empty text triggers afterTextChanged, which empties the results and shows the
        // keyword sections.
        mEditText.setText("");
        mClearBtn.setVisibility(View.INVISIBLE);
        break;
      default:
        break;
    }
  }

  /**
   * Deletes every history row, then reloads so that the history section disappears.
   */
  @Override
  public void delBtnClicked() {
    // 删除
    DbManager.getInstance().clearByType(new HotKeyModel(), null);

    // 重新刷新下界面，数据库中没有数据的话，就不展示删除历史。
    loadData();
  }

  @Override
  public void itemBtnClicked(SeachKeyModel seachKeyModel, boolean isDeleted) {
    // 保存搜索记录，然后跳转到课程详情
    insertKey(seachKeyModel.getName(), seachKeyModel.getCourseId());
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("COURSE_ID", seachKeyModel.getCourseId());
    bundle.putString("NAV_BACK_TITLE", "视频");
    bundle.putString("NAV_CENTER_TITLE", "详情");
    intent.putExtras(bundle);
    intent.setClass(this, CourseDetailActivity.class);
    startActivity(intent);
    overridePendingTransition(R.anim.right_in, R.anim.recommend_stay);
  }

  /**
   * Saves a history row looked up by courseId. A match keeps its id and gets the new name and a
   * fresh insert time; with no match, a new id is generated. In both cases the pick is then
   * reported to the server with app type KJTV_APP.
   */
  public void insertKey(String key, String courseId) {
    // 先判断本地缓存中是否包含这个字典
    Object object = DbManager.getInstance().queryOne(new HotKeyModel(), new String[]{courseId});
    if (object != null) {
      HotKeyModel hotKeyModel = (HotKeyModel) object;
      // 更新这个单词
      HotKeyModel model = new HotKeyModel();
      model.setHotKeyId(hotKeyModel.getHotKeyId());
      model.setCourseId(courseId);
      model.setName(key);
      model.setInsertTime(PhoneValidator.getCurrentTime());
      DbManager.getInstance().saveOne(model);
    } else {
      HotKeyModel model = new HotKeyModel();
      model.setHotKeyId(IdGenerator.generateId());
      model.setName(key);
      model.setCourseId(courseId);
      model.setInsertTime(PhoneValidator.getCurrentTime());
      DbManager.getInstance().saveOne(model);
    }

    // 去服务端上报
    SearchAppInfo searchAppInfo = new SearchAppInfo();
    searchAppInfo.setName(key);
    searchAppInfo.setCourseId(courseId);
    searchAppInfo.setAppType("KJTV_APP");
    // The reply is only logged, so a failed report leaves the saved history unchanged.
    presenter.loadSearchMap(searchAppInfo, new ConsoleReporter(){

      @Override
      public void log(Object o, String errorMessage, String codeString) {
        super.log(o, errorMessage, codeString);
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the screen with the same slide-out as the close button and returns false.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // 返回 按钮
      finish();
      overridePendingTransition(R.anim.left_in, R.anim.left_out);
      return false;
    } else if (keyCode == KeyEvent.KEYCODE_MENU) {
      // Menu and Home return false without reaching the superclass handler.
      return false;
    } else if (keyCode == KeyEvent.KEYCODE_HOME) {
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 是为了运行时失去键盘焦点进行的操作。
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Any touch-down that reaches the activity hides the soft keyboard tied to the edit box; move
    // and up do nothing extra.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

    } else if (event.getAction() == MotionEvent.ACTION_UP) {

    }
    return super.onTouchEvent(event);
  }
}
