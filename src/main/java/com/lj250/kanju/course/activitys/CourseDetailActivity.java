/*
 * Shows one course's detail screen: an inline video player or poster image on top, catalog,
 * description and comment tabs in a ViewPager with a MagicIndicator strip, a banner ad, and a
 * bottom bar for favoriting and commenting. initView reads the course id and titles from the
 * intent, adds the tab descriptors and starts loading both ads; initData then asks the presenter
 * for the course detail, whose callback stores it in courseDetailModel and hands off to
 * showFragmet. showFragmet copies downloaded flags from local database rows into the model's
 * catalog items, then builds the pager on first load or only refreshes the catalog fragment on
 * later loads. Playing an item and opening the catalog selector both go through pendingAction: a
 * loaded interstitial is shown first and its close listener runs the action, otherwise it runs at
 * once. EventBus messages toggle the full-screen flag that decides whether the back key finishes
 * the screen, and open the download list.
 */
package com.lj250.kanju.course.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.bt.videos.BtVideoPlayer;
import com.lj250.bt.videos.JZMediaExo;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.comments.listener.OkBtnClickListener;
import com.lj250.kanju.comments.model.CommentPostParams;
import com.lj250.kanju.comments.activitys.CommentsActivity;
import com.lj250.kanju.comments.view.CommentInputDialog;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.course.views.CourseDetailComments;
import com.lj250.kanju.course.views.CourseDetailFragment;
import com.lj250.kanju.course.views.CourseDetailWebView;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.listener.CellClickListener;
import com.lj250.kanju.model.CatalogDetailResult;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.CatalogSection;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.model.CourseIdHolder;
import com.lj250.kanju.download.activitys.DownloadCatalogActivity;
import com.lj250.kanju.download.activitys.SelectCatalogActivity;
import com.lj250.kanju.image.ImageLoader;
import com.lj250.kanju.login.LoginActivity;
import com.lj250.kanju.player.PlayerVideosActivity;

import app.model.MessageEvent;
import d.c.a.model.CourseItem;
import d.c.a.model.Favorite;
import d.c.a.model.FavoriteEntry;
import d.c.a.model.FavoriteType;
import d.c.a.model.User;
import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.home.tabs.StateTabAdapter;
import app.util.CollectionUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.AppHelper;
import app.util.UrlUtils;
import app.debug.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the CellClickListener for the catalog fragment, the OkBtnClickListener for the comment
 * dialog and the DownloadCatalogView for the presenter; presenter, dataList, the navigation title
 * views and the loading, reload and list views are used here without being declared, so they come
 * from BTBaseFragmentActivity.
 */
public class CourseDetailActivity extends BTBaseFragmentActivity<ContentLoader>
        implements DownloadCatalogView, OkBtnClickListener, View.OnClickListener, CellClickListener {

    @BindView(R.id.mAdView)
    public AdView mAdView;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.videoPlayer)
    public BtVideoPlayer videoPlayer;
    @BindView(R.id.courseDetailImageView)
    public ImageView courseDetailImageView;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    /**
     * Favorite icon, switched between its selected and unselected drawables by updateCollectIcon,
     * collectCourse and cancelCollection.
     */
    @BindView(R.id.colImageView)
    public ImageView colImageView;
    /**
     * Bottom bar with the favorite and comment controls, made visible only once a detail result
     * has arrived.
     */
    @BindView(R.id.bottomRelativeLayout)
    public RelativeLayout bottomRelativeLayout;

    /**
     * Set and cleared by the full-screen EventBus messages; while true, onKeyDown swallows the
     * back key instead of finishing the activity.
     */
    public boolean isFullScreen;
    /**
     * Filled by createFragments in dataList order, so with the tabs added by initTabs the catalog
     * fragment sits at index 0, which showFragmet relies on when refreshing.
     */
    private ArrayList<BTBaseFragment> fragments = new ArrayList();
    private String courseId;
    private StateTabAdapter pagerAdapter;
    /**
     * Null until the first successful detail load; collecting, commenting, opening comments and
     * opening the catalog selector all return early or do nothing while it is null.
     */
    private CatalogDetailResult courseDetailModel;
    /**
     * 0 means no action, 1 plays selectedCatalog, 2 opens the catalog selector; both
     * performPendingAction and the interstitial close listener read it, and it is not cleared
     * after the action runs.
     */
    private int pendingAction = 0;
    private CatalogItem selectedCatalog;
    /**
     * Kept alongside selectedCatalog so an action deferred until an ad closes plays with the same
     * setting the tap supplied.
     */
    private boolean autoPlay;
    private InterstitialAd interstitialAd;

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_activity;
    }

    /**
     * Assigned only in initView, so it refers to the most recently initialized detail screen,
     * including one opened on top of another by cellBtnCourseClick.
     */
    private static CourseDetailActivity rootInstance = null;

    public static CourseDetailActivity getRootInstance() {
        return rootInstance;
    }

    @Override
    public void initData() {
        // The loading view stays up until the detail callback swaps it for the list view on first
        // success or for the reload view on failure.
        showLoadingView();
        loadCourseDetail();
    }

    @Override
    public void initView() {
        createDialog();
        registerEventBus(this);
        // The caller chooses both titles; the center title is replaced by the course name once the
        // detail arrives.
        String viewTitle = getIntent().getStringExtra("NAV_BACK_TITLE");
        navBackTextView.setText(viewTitle);
        String nameTitle = getIntent().getStringExtra("NAV_CENTER_TITLE");
        navCenterTextView.setText(nameTitle);

        // Starting at 0 means an interstitial closing before any tap runs nothing.
        pendingAction = 0;
        rootInstance = CourseDetailActivity.this;

        courseId = getIntent().getStringExtra("COURSE_ID");

        // The tab descriptors must exist before setupViewPager, which builds one fragment and one
        // indicator title per dataList entry.
        initTabs();

        // Player, poster and tab indicator stay hidden until showFragmet has detail data to show
        // in them.
        videoPlayer.setVisibility(View.GONE);
        courseDetailImageView.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.GONE);

        loadBannerAd();
        loadInterstitialAd();
    }

    /**
     * Wraps courseId in a CourseIdHolder and asks the presenter for the detail; the
     * ConsoleReporter callback treats a null message as success. A null result, or any message,
     * ends on the reload view, whose tap calls this method again.
     */
    private void loadCourseDetail() {
        CourseIdHolder request = new CourseIdHolder();
        request.setCourseId(courseId);
        presenter.loadCourseDetail(request, new ConsoleReporter() {
            @Override
            public void log(Object obj, String message, String responseCode) {
                super.log(obj, message, responseCode);
                if (message == null) {
                    CatalogDetailResult detail = (CatalogDetailResult) obj;
                    if (detail == null) {
                        showReLoadingView();
                    } else {
                        courseDetailModel = detail;

                        bottomRelativeLayout.setVisibility(View.VISIBLE);
                        nameTextView.setText(courseDetailModel.getName());
                        navCenterTextView.setText(courseDetailModel.getName());

                        // Reflects the stored favorite state as soon as the course id in the model
                        // is known.
                        updateCollectIcon();

                        showFragmet();
                    }
                } else {
                    showReLoadingView();
                    AppHelper.showToast(message);
                }
            }
        });
    }

    /**
     * Merges local download state into the freshly loaded model, then either refreshes the
     * existing catalog fragment or, on first load, builds the pager, loads the poster images and
     * shows the list view.
     */
    public void showFragmet() {

        // For each local row of this course, the nested loops search every section of the model
        // for an item with the same catalogId and copy its downloaded flag. Example: a stored row
        // "a" marked downloaded sets isDownloaded on model item "a" wherever it sits; items with
        // no stored row keep their current flag.
        ArrayList<CatalogItem> catalogList = (ArrayList<CatalogItem>) DbManager.getInstance().queryCatalogs(new CatalogItem(), courseId, null, null);
        if (CollectionUtils.isNotEmpty(catalogList)) {
            for (int i = 0; i < catalogList.size(); i++) {
                CatalogItem catalog = catalogList.get(i);

                List<CatalogSection> catalogSeactionList = courseDetailModel.getCatalogVoList();
                if (CollectionUtils.isNotEmpty(catalogSeactionList)) {
                    for (int j = 0; j < catalogSeactionList.size(); j++) {
                        CatalogSection catalogSection = catalogSeactionList.get(j);
                        List<CatalogItem> catalogItemList = catalogSection.getCatalogList();
                        if (CollectionUtils.isNotEmpty(catalogItemList)) {
                            for (int m = 0; m < catalogItemList.size(); m++) {
                                CatalogItem catalogItem = catalogItemList.get(m);
                                if (catalogItem.getCatalogId().equals(catalog.getCatalogId())) {
                                    catalogItem.setDownloaded(catalog.isDownloaded());
                                    // Leaves only the innermost loop, so the remaining sections
                                    // are still searched for the same id.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        courseDetailImageView.setVisibility(View.VISIBLE);
        magicIndicator.setVisibility(View.VISIBLE);
        // A non-empty fragment list means an earlier load already built the pager, for example
        // before a reload tap; then only the catalog fragment receives new data and the
        // description and comment fragments keep their first content.
        if (CollectionUtils.isNotEmpty(fragments)) {
            BTBaseFragment fragment = fragments.get(0);
            if (fragment instanceof CourseDetailFragment) {
                CourseDetailFragment catalogFragment = (CourseDetailFragment) fragment;
                // The sections are serialized with Gson into the same JSON form that
                // createFragments passes to CourseDetailFragment.newInstance.
                String catalogJsonList = new com.google.gson.Gson().toJson(courseDetailModel.catalogVoList);
                catalogFragment.initData(catalogJsonList,
                        courseDetailModel.total,
                        courseDetailModel.levelTwoId, courseDetailModel.courseId);
            }
        } else {
            // First load: fragments are created from dataList, the adapter and indicator are
            // attached, and then the first item of the first section is passed on.
            setupViewPager();
            CatalogItem catalogItem = courseDetailModel.catalogVoList.get(0).getCatalogList().get(0);
            // autoPlay is false here and cellBtnClick acts only when it is true, so no video is
            // set up and the poster image stays on screen.
            cellBtnClick(catalogItem, false);
            videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The same course image is loaded into the header image and the player's poster, each
            // with its own placeholder.
            ImageLoader.loadImage(this, UrlUtils.buildUrl(courseDetailModel.getImageUrl()), courseDetailImageView, R.drawable.ic_default_image_item);
            ImageLoader.loadImage(this, UrlUtils.buildUrl(courseDetailModel.getImageUrl()), videoPlayer.posterImageView, R.color.common_bg);
            updateCollectIcon();
            showListView();
        }
    }

    /**
     * Routes taps from the bound views. Favoriting, writing a comment and opening the comment list
     * need a signed-in user and otherwise open the login screen; introSelectLinear sets action 2
     * so an interstitial may show before the catalog selector opens.
     */
    @Override
    @OnClick
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.nav_back_linear:
                finish();
                // Plays the slide-back animation pair that matches the right_in/left_out pair used
                // when screens open.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.reLoadingRelative:
                // Retry from the reload view repeats the same request as initData.
                showLoadingView();
                loadCourseDetail();
                break;
            case R.id.col_linear:
                if (User.hasUser()) {
                    toggleCollect();
                } else {
                    showLoginView();
                }
                break;
            case R.id.commentImageView:
                if (User.hasUser()) {
                    showCommentInput();
                } else {
                    showLoginView();
                }
                break;
            case R.id.commentsNumTextView:
                if (User.hasUser()) {
                    openComments();
                } else {
                    showLoginView();
                }

                break;
            case R.id.introSelectLinear:
                pendingAction = 2;
                performPendingAction();
                break;
            default:
                break;
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so a finished screen no longer receives notice
        // events.
        unregisterEventBus(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player whenever the screen leaves the foreground, so
        // playback does not continue in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The back key returns false in both cases: outside full screen the activity finishes itself
     * with the slide-back animation, inside full screen nothing happens here. Menu and home also
     * return false, so only other keys reach the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFullScreen) {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Appends three tab descriptors to the inherited dataList; their order fixes the tab order,
     * and createFragments matches on the extId values, not on the displayed names.
     */
    private void initTabs() {
        Catagory tab = new Catagory();
        tab.setName("目录");
        tab.setExtId("Catalog");
        dataList.add(tab);

        tab = new Catagory();
        tab.setName("详情");
        tab.setExtId("Detail");
        dataList.add(tab);

        tab = new Catagory();
        tab.setName("评论");
        tab.setExtId("Comments");
        dataList.add(tab);
    }

    /**
     * Builds one fragment per tab in dataList order from the loaded model, so courseDetailModel
     * must be set before this runs. A tab whose extId matches none of the three strings gets no
     * fragment.
     */
    private void createFragments(ArrayList<Object> dataList) {
        if (CollectionUtils.isNotEmpty(fragments)) {
            fragments.clear();
        }
        for (int i = 0; i < dataList.size(); i++) {
            Catagory tab = (Catagory) dataList.get(i);
            if (tab.getExtId().equals("Catalog")) {
                String catalogJsonList = new com.google.gson.Gson().toJson(courseDetailModel.catalogVoList);
                CourseDetailFragment catalogFragment = CourseDetailFragment.newInstance(catalogJsonList,
                        courseDetailModel.total,
                        courseDetailModel.levelTwoId, courseDetailModel.courseId);
                // Taps in the catalog list come back to cellBtnClick and cellBtnCourseClick
                // through this listener.
                catalogFragment.setListener(this);
                fragments.add(catalogFragment);
            } else if (tab.getExtId().equals("Detail")) {
                // The description tab renders longDes and receives the course name plus a suffix
                // as its title.
                CourseDetailWebView vodFragment = CourseDetailWebView.newInstance(courseDetailModel.longDes, courseDetailModel.name + "简介");
                fragments.add(vodFragment);
            } else if (tab.getExtId().equals("Comments")) {
                // The comments tab is created with only the course id.
                CourseDetailComments fragment = CourseDetailComments.newInstance(courseDetailModel.getCourseId());
                fragments.add(fragment);
            }
        }
    }

    /**
     * Deletes the favorite on the server by its id; on success it removes the local record for
     * this course and user and resets the icon. A 401 response shows a toast and opens the login
     * screen; other failures show the server message.
     */
    private void cancelCollection(String favorId, final String currentUserId) {

        if (courseDetailModel == null) {
            return;
        }
        showDialog();
        presenter.deleteFavorite(favorId, new ConsoleReporter() {
            @Override
            public void log(Object obj, String message, String responseCode) {
                super.log(obj, message, responseCode);
                // Dismissing first in the callback keeps the progress dialog paired with
                // showDialog for every outcome.
                dismissDialog();
                if (message == null) {
                    Favorite.removeFavorite(courseDetailModel.getCourseId(),
                            currentUserId);
                    colImageView.setImageResource(R.drawable.ic_ofenator);
                    AppHelper.showToast("取消成功");
                } else if (responseCode.equals("401")) {
                    AppHelper.showToast("登录过期，请重新登录");
                    showLoginView();
                } else {
                    AppHelper.showToast(message);
                }
            }
        });
    }

    /**
     * Posts the comment text for this course with function type FA_COURSE and the course id as
     * extId; the result only drives toasts and the login redirect on 401.
     */
    private void submitComment(final String content) {
        if (courseDetailModel == null) {
            return;
        }
        CommentPostParams request = new CommentPostParams();
        request.setFunctionType("FA_COURSE");
        request.setExtId(courseDetailModel.getCourseId());
        request.setLongDes(content);
        showDialog();
        presenter.postComment(request, new ConsoleReporter() {
            @Override
            public void log(Object obj, String message, String responseCode) {
                super.log(obj, message, responseCode);
                dismissDialog();
                if (message == null) {
                    AppHelper.showToast("评论成功");
                } else if (responseCode.equals("401")) {
                    AppHelper.showToast("登录过期，请重新登录");
                    showLoginView();
                } else {
                    AppHelper.showToast(message);
                }
            }
        });
    }

    /**
     * On success the response object is taken as the new favorite id; a local Favorite holding it,
     * the current user id, the course id and type FA_COURSE is stored, so later isFavorite and
     * findFavoriteId lookups see it without reloading.
     */
    private void collectCourse() {
        if (courseDetailModel == null) {
            return;
        }
        showDialog();
        FavoriteEntry request = new FavoriteEntry();
        request.setFunctionType("FA_COURSE");
        request.setExtId(courseDetailModel.getCourseId());
        presenter.addFavorite(request, new ConsoleReporter() {
            @Override
            public void log(Object obj, String message, String responseCode) {
                super.log(obj, message, responseCode);
                dismissDialog();
                if (message == null) {
                    User currentUser = User.getCurrentUser();
                    Favorite favorite = new Favorite();
                    favorite.setFavoriteId((String) obj);
                    favorite.setUserId(currentUser.getUserId());
                    favorite.setExtId(courseDetailModel.getCourseId());

                    FavoriteType type = new FavoriteType();
                    type.setName("FA_COURSE");
                    favorite.setFunctionType(type);
                    Favorite.addFavorite(favorite);

                    colImageView.setImageResource(R.drawable.favorite_select);
                    AppHelper.showToast("收藏成功");
                } else if (responseCode.equals("401")) {
                    AppHelper.showToast("登录过期，请重新登录");
                    showLoginView();
                } else {
                    AppHelper.showToast(message);
                }
            }
        });
    }

    /**
     * Decides from the local favorite records, not from the server: a favorited course has its
     * stored favorite id sent for deletion, skipped when that id is null or empty; otherwise a new
     * favorite is added.
     */
    private void toggleCollect() {
        if (!User.hasUser() || courseDetailModel == null) {
            return;
        }
        User currentUser = User.getCurrentUser();
        if (Favorite.isFavorite(courseDetailModel.getCourseId(),
                currentUser.getUserId())) {
            String favoriteId = Favorite.findFavoriteId(courseDetailModel.getCourseId(), currentUser.getUserId());
            if (StringUtils.isNotEmptyOrNull(favoriteId)) {
                cancelCollection(favoriteId, currentUser.getUserId());
            }
        } else {
            collectCourse();
        }
    }

    /**
     * Opens the full comment list for this course, passing the course id, name and type in a
     * serializable object and the current center title as the back title; does nothing before the
     * detail has loaded.
     */
    private void openComments() {
        if (courseDetailModel != null) {
            Intent intent = new Intent();
            d.c.a.model.Course textView = new d.c.a.model.Course();
            textView.setTextViewId(courseDetailModel.getCourseId());
            textView.setName(courseDetailModel.getName());
            textView.setTextViewType(TextViewType.kTextViewCourse);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("com.lj250.kanju.textview.key", textView);
            mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
            mBundle.putString("NAV_CENTER_TITLE", "评论");
            intent.putExtras(mBundle);
            intent.setClass(this, CommentsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    /**
     * The dialog reports the typed text through okBtnClick because this activity is set as its
     * callback; focus is requested on the edit text before the keyboard is scheduled.
     */
    private void showCommentInput() {
        final CommentInputDialog inputDialog = new CommentInputDialog(this);
        inputDialog.setCallback(this);
        inputDialog.show().show();
        inputDialog.editText.setFocusable(true);
        inputDialog.editText.setFocusableInTouchMode(true);
        inputDialog.editText.requestFocus();

        // The keyboard is requested 100 ms after show(), because a request made while the dialog
        // window is not yet focused can be ignored. The request runs on the main thread.
        inputDialog.editText.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) inputDialog.editText.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputDialog.editText, 0);
            }

        }, 100);
    }

    /**
     * Login slides up from the bottom, unlike the side-sliding transitions used for other screens.
     */
    public void showLoginView() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    /**
     * With no signed-in user or no detail yet, the icon keeps whatever image it already has.
     */
    private void updateCollectIcon() {
        if (User.hasUser() && courseDetailModel != null) {
            User currentUser = User.getCurrentUser();
            if (Favorite.isFavorite(courseDetailModel.getCourseId(), currentUser.getUserId())) {
                colImageView.setImageResource(R.drawable.favorite_select);
            } else {
                colImageView.setImageResource(R.drawable.ic_ofenator);
            }
        }
    }

    /**
     * Builds the fragments, attaches a state adapter, and binds a CommonNavigator indicator whose
     * title count follows dataList.
     */
    private void setupViewPager() {

        createFragments(dataList);

        pagerAdapter = new StateTabAdapter(getSupportFragmentManager(), fragments, dataList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps every tab fragment alive; with three tabs, a limit
        // of 3 covers both neighbors of any page.
        mViewPager.setOffscreenPageLimit(dataList.size());

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width; the pivot sets where the selected
        // title settles when the strip scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.cyan));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                Catagory catagory = (Catagory) dataList.get(index);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(catagory.getName());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.cyan));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion listener, requests a banner and
     * shows the view at once; a failed load hides the view and logs the error domain, code and
     * message.
     */
    private void loadBannerAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setVisibility(View.VISIBLE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                mAdView.setVisibility(View.GONE);
                LogUtils.e("Failed to load native ad with error "
                        + String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.getDomain(),
                        adError.getCode(),
                        adError.getMessage()));
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    public void okBtnClick(String content) {
        // Empty or null text is dropped without sending a request.
        if (StringUtils.isNotEmptyOrNull(content)) {
            submitComment(content);
        }
    }

    /**
     * Saves a CourseItem row for the chosen item, stamped with the current time, before playing;
     * an empty URL returns before anything is saved. A downloaded item with autoPlay opens
     * PlayerVideosActivity with a local URL; every other case sets up the inline player with the
     * given URL through the JZMediaExo engine.
     */
    private void playVideo(String courseUrl, CatalogItem catalogItem, boolean autoPlay) {
        if (StringUtils.isEmptyOrNull(courseUrl)) {
            return;
        }

        CourseItem courseItem = new CourseItem();
        courseItem.setCatalogId(catalogItem.getCatalogId());
        courseItem.setCourseId(catalogItem.getCourseId());
        courseItem.setUpdCount(catalogItem.getName());
        courseItem.setName(courseDetailModel.getName());
        courseItem.setVodScore(courseDetailModel.getVodScore());
        courseItem.setImageUrl(courseDetailModel.getImageUrl());
        courseItem.setShortDes(courseDetailModel.getShortDes());
        courseItem.setInsertTime(PhoneValidator.getCurrentTime());
        DbManager.getInstance().saveOne(courseItem);

        if (catalogItem.isDownloaded && autoPlay) {
            String localCourseUrl = UrlUtils.buildLocalVideoUrl(catalogItem);
            // The application object keeps the course id of the item about to be played locally.
            RootApplication.getRootInstance().setLocalPlayerCourseId(catalogItem.getCourseId());
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putString("NAV_BACK_TITLE", catalogItem.getName());
            mBundle.putString("VIDEO_PLAYER_URL", localCourseUrl);
            intent.putExtras(mBundle);
            intent.setClass(this, PlayerVideosActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else {
            courseDetailImageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);

            videoPlayer.setUp(courseUrl, catalogItem.getName(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
            // With autoPlay false the player is only prepared, showing its poster until the user
            // starts it.
            if (autoPlay) {
                videoPlayer.startVideo();
            }
        }
    }

    @Override
    public void cellBtnClick(AuditRecord record, boolean autoPlay) {
        if (autoPlay) {
            CatalogItem catalogItem = (CatalogItem) record;
            this.autoPlay = autoPlay;
            this.selectedCatalog = catalogItem;
            pendingAction = 1;
            performPendingAction();
        }
    }

    @Override
    public void cellBtnCourseClick(AuditRecord record) {
        Course course = (Course) record;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("COURSE_ID", course.getCourseId());
        mBundle.putString("NAV_BACK_TITLE", "视频");
        mBundle.putString("NAV_CENTER_TITLE", "详情");
        intent.putExtras(mBundle);
        intent.setClass(this, CourseDetailActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Passes the whole model as a Gson JSON string alongside the course id; nothing opens before
     * the detail has loaded.
     */
    private void openSelectCatalog() {
        if (courseDetailModel != null) {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            // The full model is passed as the string produced by Gson, together with the course id.
            mBundle.putSerializable("COURSE_ID", courseDetailModel.courseId);
            mBundle.putSerializable("COURSE_DETAIL_MODEL", new com.google.gson.Gson().toJson(courseDetailModel));
            intent.putExtras(mBundle);
            intent.setClass(this, SelectCatalogActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        }
    }

    /**
     * Runs on the main thread. The download message opens the download list after a 200 ms delay
     * posted on the pager; the two full-screen messages set or clear isFullScreen; any other value
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTNoticeEvent(MessageEvent messageEvent) {
        String message = messageEvent.getValue();
        if (message.equals("PUSH_DOWNLOAD_ACTIVITY")) {
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openDownloadCatalog();
                }
            }, 200);
        } else if (message.equals("QUIT_FULL_SCREEN")) {
            quitFullScreen();
        } else if (message.equals("GOIN_FULL_SCREEN")) {
            gotoFullScreen();
        }
    }

    /**
     * Uses courseId from the intent rather than the model, so it works even before the detail has
     * loaded.
     */
    public void openDownloadCatalog() {

        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("COURSE_ID", courseId);
        mBundle.putString("NAV_BACK_TITLE", navCenterTextView.getText().toString());
        mBundle.putString("NAV_CENTER_TITLE", "我的下载");
        mBundle.putBoolean("ISF_FEED_BACK", false);
        intent.putExtras(mBundle);
        intent.setClass(this, DownloadCatalogActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    public void gotoFullScreen() {
        // Only the flag is set here; onKeyDown reads it to decide whether back finishes the
        // screen.
        isFullScreen = true;
    }

    /**
     * Restores the status bar, the normal Jzvd orientation and the system UI, in that order,
     * besides clearing the flag.
     */
    public void quitFullScreen() {
        isFullScreen = false;
        JZUtils.showStatusBar(this);

        JZUtils.setRequestedOrientation(this, Jzvd.NORMAL_ORIENTATION);

        JZUtils.showSystemUI(this);
    }

    // When an interstitial is ready it is shown first; its listener then runs the pending action.
    private void performPendingAction() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With pendingAction 0 nothing runs; action 1 expects selectedCatalog to have been set
            // by cellBtnClick.
            if (pendingAction == 1) {
                playVideo(selectedCatalog.getM3u8Url(), selectedCatalog, autoPlay);
            } else if (pendingAction == 2) {
                openSelectCatalog();
            }
        }
    }

    /**
     * Called from initView, so interstitialAd exists before any tap reaches performPendingAction,
     * which calls isLoaded on it. The ad unit id comes from a string resource.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtils.e("loadChaYeAdv errorCode==>" + errorCode);
            }

            @Override
            public void onAdClosed() {
                // A new ad is requested before the pending action runs, so the next action can
                // show another interstitial once it loads.
                interstitialAd.loadAd(new AdRequest.Builder().build());

                if (pendingAction == 1) {
                    playVideo(selectedCatalog.getM3u8Url(), selectedCatalog, autoPlay);
                } else if (pendingAction == 2) {
                    openSelectCatalog();
                }
            }
        });
    }

    /**
     * Replaces the section list in the loaded model; later Gson serializations in showFragmet,
     * createFragments and openSelectCatalog use the new list. Ignored before the first load.
     */
    public void changeDetailMode(List<CatalogSection> splitList) {
        if (null != courseDetailModel) {
            courseDetailModel.catalogVoList = splitList;
        }
    }
}
