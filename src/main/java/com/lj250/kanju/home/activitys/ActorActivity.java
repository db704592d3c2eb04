/*
 * Shows a list of actors parsed from a bundled JSON string, each tagged with a sort letter from
 * CharacterParser, sorted by that letter and shown by LetterIndexAdapter in a ListView. Touching a
 * letter on the side bar jumps the list to that letter's first row. A floating letter label
 * appears on a side-bar touch or a fling, and ActorHandler hides it one second after the last such
 * event. Text typed in the search box filters the inherited dataList by name or pinyin and hands a
 * re-sorted result to the adapter. Tapping a row opens ActorProActivity for that actor, and
 * initAdapter must have run before any list is loaded or filtered.
 */
package com.lj250.kanju.home.activitys;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lj250.bt.alphabetlist.widget.SideBarView;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.h.adapter.LetterIndexAdapter;
import com.lj250.kanju.h.model.ApiResponse;
import com.lj250.kanju.h.model.VodItem;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.net.DownloadCatalogView;
import lib.common.core.text.pinyin.CharacterParser;
import app.util.PhoneValidator;
import app.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActorActivity extends BTBaseFragmentActivity<ContentLoader>
        implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {
    @BindView(R.id.country_lvcountry)
    public ListView sortListView;
    @BindView(R.id.et_search)
    public EditText et_searchview;

    @BindView(R.id.sidebar)
    public SideBarView mSideBarView;
    @BindView(R.id.tv_dialog)
    public TextView tv_dialog;
    private LetterIndexAdapter adapter;
    private CharacterParser characterParser;
    private SortLetterComparator comparator;
    /**
     * Carries the delayed message 0 that hides tv_dialog, so showAlphDialog and ActorHandler
     * cooperate through what 0 means.
     */
    private ActorHandler handler = new ActorHandler(this);

    /**
     * Set when the search box is touched and cleared by hideKeyboard, so touching the list closes
     * the keyboard only after the search box was used.
     */
    private boolean searchTouched;

    @Override
    protected int getLayoutId() {
        return R.layout.actor_layout;
    }

    @Override
    public void initView() {
        navBackTextView.setText("首页");
        initAdapter();
        initListeners();
    }

    /**
     * The parse is posted 100 ms later to the list's main-thread queue, so it runs in a later task
     * and not inside this call; retryView also lands here.
     */
    @Override
    public void loadData() {
        showLoadingView();
        sortListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadActorList();
            }
        }, 100);
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    /**
     * Gson parses the JSON into ApiResponse, and only items with a non-empty name are kept, each
     * stamped with its sort letter. dataList is not cleared first, so every call appends the
     * parsed items to whatever dataList already holds before sorting and refreshing the adapter.
     */
    private void loadActorList() {
        ApiResponse response =
                new Gson().fromJson(PhoneValidator.getActorJson(), new TypeToken<ApiResponse>() {
                }.getType());
        List<VodItem> orignList = response.getData().getItems();
        for (int i = 0; i < orignList.size(); i++) {
            VodItem vodItem = orignList.get(i);
            String vodName = vodItem.getName();
            if (StringUtils.isNotEmptyOrNull(vodName)) {
                // Every row added to dataList gets a letter here, which the comparator and
                // getPositionForSection rely on.
                String firstLetter = characterParser.getSortLetter(vodName);
                vodItem.setVodLetter(firstLetter);
                dataList.add(vodItem);
            }
        }
        Collections.sort(dataList, comparator);
        adapter.notifyDataSetChanged();
        showListView();
    }

    private void hideAlphDialog() {
        tv_dialog.setVisibility(View.GONE);
    }

    /**
     * setOnScrollChangeListener below is an API 23 method, and this annotation covers it for lint.
     * Below API 23 the version check leaves it out.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initListeners() {
        // The tapped position goes straight to adapter.getItem, and the result is cast to VodItem.
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VodItem vodItem = (VodItem) adapter.getItem(position);
                openActorDetail(vodItem);
            }
        });

        // 滑动显示字母提示
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 快速滑动时显示字母提示框
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    showAlphDialog();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {

            }
        });

        // 6.0以上才有效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) sortListView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                // The first visible row's name drives both the side-bar highlight and the label
                // text, so both follow scrolling.
                int firstVisibleItem = sortListView.getFirstVisiblePosition();
                String latterName = adapter.getNameAt(firstVisibleItem);
                // 当前显示
                mSideBarView.setCurrCharacter(latterName);
                tv_dialog.setText(latterName);
            }
        });

        // Returning false lets the ListView still handle the touch for scrolling and item clicks.
        sortListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        // 设置右侧触摸监听
        mSideBarView.setOnTouchingLetterChangedListener(new SideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                tv_dialog.setText(s);
                showAlphDialog();
                // A result of -1 is skipped, which leaves the list where it is while the label
                // still shows the letter.
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });

        // Filtering runs on every edit, so clearing the box brings back the full list.
        et_searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterList(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning false keeps the EditText's normal focus and keyboard handling.
        et_searchview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchTouched = true;
                return false;
            }
        });
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {

    }

    /**
     * ButterKnife wires this method to backView and retryView through ActorActivity_ViewBinding.
     */
    @Override
    @OnClick({R.id.backView, R.id.retryView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                overridePendingTransition(R.anim.finish_enter_anim_two, R.anim.finish_enter_anim_two_bg);
                break;
            case R.id.retryView:
                loadData();
                break;
        }
    }

    /**
     * ActorProActivity reads these three keys in its initView, and it uses "ACTORE_ANME" as the
     * actor filter for its course query.
     */
    private void openActorDetail(VodItem vodItem) {
        Intent mainIntent = new Intent();
        Bundle mainBundle = new Bundle();
        mainBundle.putString("NAV_BACK_TITLE", "演员");
        mainBundle.putString("NAV_CENTER_TITLE", vodItem.getName());
        mainBundle.putString("ACTORE_ANME", vodItem.getName());
        mainIntent.putExtras(mainBundle);
        mainIntent.setClass(this, ActorProActivity.class);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.active_enter_anim, R.anim.active_ext_anim);
    }

    /**
     * The adapter wraps the shared dataList itself, so notifyDataSetChanged after loadActorList
     * fills dataList shows the new rows.
     */
    private void initAdapter() {
        // 实例化汉字转拼音类
        characterParser = new CharacterParser();
        comparator = new SortLetterComparator();
        adapter = new LetterIndexAdapter(this, dataList);
        sortListView.setAdapter(adapter);
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public void hideKeyboard() {
        // The flag is reset after one hide, so later list touches do nothing until the search box
        // is touched again.
        if (getCurrentFocus() != null && searchTouched) {
            searchTouched = false;
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Removing the pending message before posting restarts the timer. For example, calls at 0 ms
     * and 600 ms hide the label at 1600 ms, not at 1000 ms.
     */
    public void showAlphDialog() {
        tv_dialog.setVisibility(View.VISIBLE);
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterList(String filterStr) {
        List<VodItem> filterDataList = new ArrayList<VodItem>();

        // An empty query uses dataList itself rather than a copy, so the sort below runs on
        // dataList directly.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = (ArrayList<VodItem>) (ArrayList) dataList;
        } else {
            filterDataList.clear();
            for (VodItem sortModel : (ArrayList<VodItem>) (ArrayList) dataList) {
                String name = sortModel.getName();
                // A row matches if the query appears in its name or in its pinyin, both compared
                // in upper case, so typing "zh" or "ZH" matches any name whose pinyin contains
                // "ZH".
                if (name.toUpperCase().indexOf(filterStr.toUpperCase()) != -1
                        || characterParser.getPinyin(name)
                        .toUpperCase()
                        .contains(filterStr.toUpperCase())) {
                    filterDataList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, comparator);
        // dataList keeps the full set, so each new query filters from all actors and not from the
        // previous result.
        adapter.setItems((ArrayList<Object>) (ArrayList) filterDataList);
    }


    /**
     * Orders rows by vodLetter and needs it to be non-null. "#" comes before letters: "#" vs "B"
     * returns -1 at the first check, and "B" vs "#" gives 'B' - '#' = 66 - 35 = 31 > 0, so "#"
     * still sorts first.
     */
    public class SortLetterComparator implements Comparator<Object> {
        @Override
        public int compare(Object object1, Object object2) {
            VodItem first = (VodItem) object1;
            VodItem second = (VodItem) object2;
            if (first.getVodLetter().equals("#") && !second.getVodLetter().equals("#")) {
                return -1;
            } else {
                return first.getVodLetter().compareTo(second.getVodLetter());
            }
        }
    }

    /**
     * Static and holding only a WeakReference, so a pending delayed message does not keep a
     * finished activity reachable. If the activity is gone, the message is dropped.
     */
    private static class ActorHandler extends Handler {
        WeakReference<ActorActivity> activityRef;

        public ActorHandler(ActorActivity activity) {
            activityRef = new WeakReference<ActorActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ActorActivity activity = activityRef.get();
                if (activity != null) {
                    activity.hideAlphDialog();
                }
            }
        }
    }
}
