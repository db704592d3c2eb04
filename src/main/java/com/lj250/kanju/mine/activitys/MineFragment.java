/*
 * Shows the signed-in user's header, a horizontal row of saved history records and a menu whose
 * rows open other screens. Taps on the settings, favorites and cheatre rows send guests to the
 * login screen instead. The history row is reloaded from DbManager on every resume into hisList,
 * which is the same list instance the adapter reads, so the fragment mutates it in place and then
 * notifies the adapter. EventBus messages "REFRESH_MINE" and "LOGOUT_MINE" redraw the header, and
 * "LOGOUT_MINE" first clears User and SessionStore. The subscription starts in initView and ends
 * in onDestroy.
 */
package com.lj250.kanju.mine.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragment;
import com.lj250.bt.base.BasePresenter;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.catagory.activitys.CatagoryActivity;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.profile.adapter.VodHorizonAdapter;
import com.lj250.kanju.login.LoginActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.model.MessageEvent;
import d.c.a.model.CourseItem;
import d.c.a.model.User;
import app.session.SessionStore;
import app.util.AppHelper;
import app.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BTBaseFragment implements View.OnClickListener {

    @BindView(R.id.cell_empty_view)
    public View mCellEmptyView;
    @BindView(R.id.list_hismulti_ll)
    public LinearLayout hisLinearLayout;
    @BindView(R.id.list_hismulti_hrv)
    public SwipeRecyclerView hisRecyclerView;
    @BindView(R.id.user_name_textView)
    public TextView userNameTextView;
    @BindView(R.id.userphone_num)
    public TextView userPhoneNum;
    @BindView(R.id.user_image_view)
    public CircleImageView userImageView;
    @BindView(R.id.user_level)
    public TextView userLevel;
    @BindView(R.id.cheatre_layout)
    public RelativeLayout categoryLayout;

    /**
     * Handed to the adapter in initHistoryList and never reassigned, so every change must be made
     * in place. Entries are typed Object, but the click handler casts each one to AuditRecord.
     */
    protected ArrayList<Object> hisList = new ArrayList<>();
    public VodHorizonAdapter hisAdapter;
    private RecyclerView.ItemDecoration itemDecoration;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this fragment calls one.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(View view) {
        // Paired with unregisterEventBus in onDestroy rather than in a view callback, so events
        // keep arriving for the fragment's whole life.
        registerEventBus(this);
        updateUserInfo();
        // loadHistory calls hisAdapter.notifyDataSetChanged, and hisAdapter is created here, so
        // this must run before the first onResume reaches loadHistory.
        initHistoryList();
        categoryLayout.setVisibility(View.VISIBLE);
        // Both views are shown whatever the sign-in state; only the header depends on the user.
        mCellEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    private void navigateToLogin() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // Uses the slide-up pair so login enters differently from the right-slide used for the
        // other menu screens.
        getActivity().overridePendingTransition(R.anim.bt_person_slide_in_up, R.anim.bt_person_slide_out_up);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBTNoticeEvent(MessageEvent btEvent) {
        // getValue() is dereferenced directly, so every posted event must carry a non-null value;
        // values other than the two below are ignored.
        String value = btEvent.getValue();
        if (value.equals("REFRESH_MINE")) {
            refreshUserInfo();
        } else if (value.equals("LOGOUT_MINE")) {
            clearUserDataAndRefresh();
        }
    }

    private void refreshUserInfo() {
        // The header update touches views, so it is routed through AppHelper.runOnUiThread.
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUserInfo();
            }
        });
    }

    private void clearUserDataAndRefresh() {
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // User and SessionStore are cleared before the redraw so that User.hasUser() is
                // false and updateUserInfo takes the guest branch.
                User.clearUser();
                SessionStore.clear();
                updateUserInfo();
            }
        });
    }

    private void initHistoryList() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        //设置为横排布局
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hisRecyclerView.setLayoutManager(llManager);
        // Converts 2dp to pixels using the display density, and the cast truncates; for example
        // density 1.5 gives 3.0 → 3px, and density 2.625 gives 5.25 → 5px.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, RootApplication.getRootInstance().getResources().getDisplayMetrics());
        itemDecoration = new SpacingItemDecoration(space, 0);
        hisRecyclerView.addItemDecoration(itemDecoration);
        hisAdapter = new VodHorizonAdapter(getActivity(), hisList);
        // The position passed here is an index into hisList, which onHistoryItemClick uses
        // directly.
        hisRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                onHistoryItemClick(position);
            }
        });
        hisRecyclerView.setAdapter(hisAdapter);
    }

    private void onHistoryItemClick(int position) {
        // Only CourseItem entries open a screen; any other AuditRecord is ignored on tap.
        AuditRecord auditRecordItem = (AuditRecord) hisList.get(position);
        if (auditRecordItem instanceof CourseItem) {
            CourseItem item = (CourseItem) auditRecordItem;

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The id goes in as a Serializable under "COURSE_ID", so the detail screen must read
            // it with the matching getter.
            bundle.putSerializable("COURSE_ID", item.getCourseId());
            bundle.putString("NAV_BACK_TITLE", "视频");
            bundle.putString("NAV_CENTER_TITLE", "详情");
            intent.putExtras(bundle);
            intent.setClass(getActivity(), CourseDetailActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
        }
    }

    private void updateUserInfo() {
        if (User.hasUser()) {
            User currentUser = User.getCurrentUser();
            userNameTextView.setText(currentUser.getName());
            // The phone-number view is filled with the user's email, not a phone number.
            userPhoneNum.setText(currentUser.getEmail());
            // Made visible first because the guest branch may have hidden it earlier; it is hidden
            // again just below when there is no agent level.
            userLevel.setVisibility(View.VISIBLE);
            if (currentUser.getAgentLevel() != null) {
                userLevel.setText(currentUser.getAgentLevel().getText());
            } else {
                userLevel.setVisibility(View.GONE);
            }
            // Both branches set the same logo resource, so the avatar does not change with the
            // user.
            userImageView.setImageResource(R.mipmap.icon_logo);
        } else {
            userNameTextView.setText("登录/注册");
            userPhoneNum.setText("请登录");
            userLevel.setVisibility(View.GONE);
            userImageView.setImageResource(R.mipmap.icon_logo);
        }
    }

    private void loadHistory() {
        // Emptied before reloading so that repeated resumes replace the rows instead of appending
        // duplicates.
        if (CollectionUtils.isNotEmpty(hisList)) hisList.clear();
        // Page 0 is requested, so only the first page of history is shown in this row.
        List<AuditRecord> allAuditRecord = (List<AuditRecord>) DbManager.getInstance().loadHistoryPage(0);
        // With records the row is shown and the adapter is told to redraw; with none the whole row
        // is hidden.
        if (CollectionUtils.isNotEmpty(allAuditRecord)) {
            hisLinearLayout.setVisibility(View.VISIBLE);
            hisList.addAll(allAuditRecord);
            hisAdapter.notifyDataSetChanged();
        } else {
            hisLinearLayout.setVisibility(View.GONE);
        }
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // MineFragment_ViewBinding attaches this handler to exactly six ids, and each one has a
        // case below.
        switch (v.getId()) {
            case R.id.user_setting_layout:
                if (User.hasUser()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAV_BACK_TITLE", "我的");
                    bundle.putString("NAV_CENTER_TITLE", "个人设置");
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), UserSettingActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
                } else {
                    navigateToLogin();
                }
                break;

            case R.id.favorites_layout: {
                if (User.hasUser()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAV_BACK_TITLE", "我的");
                    bundle.putString("NAV_CENTER_TITLE", "我的收藏");
                    // Sent as false here; SettingActivity sends true when it opens
                    // FeedBackActivity.
                    bundle.putBoolean("ISF_FEED_BACK", false);
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), FavoritesActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
                } else {
                    navigateToLogin();
                }
            }
            break;

            case R.id.history_layout: {
                // History opens for guests too, unlike settings, favorites and cheatre.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("NAV_BACK_TITLE", "我的");
                bundle.putString("NAV_CENTER_TITLE", "观看历史");
                intent.putExtras(bundle);
                intent.setClass(getActivity(), VodHistoryActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
            }
            break;

            // This id is the same view bound to categoryLayout. It uses the slide-up animation,
            // like the login screen.
            case R.id.cheatre_layout:
                if (User.hasUser()) {
                    Intent intent = new Intent();
                    intent.putExtras(new Bundle());
                    intent.setClass(getActivity(), CatagoryActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.bt_person_slide_in_up, R.anim.bt_person_slide_out_up);
                } else {
                    navigateToLogin();
                }
                break;

            case R.id.setting_layout: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("NAV_CENTER_TITLE", "设置");
                bundle.putString("NAV_BACK_TITLE", "我的");
                intent.putExtras(bundle);
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.bt_slide_in_right, R.anim.bt_slide_out_right);
            }
            break;
            case R.id.share_layout: {
                // Builds a store page link from this app's package name, for example
                // "…details?id=" followed by the package name.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                // resolveActivity returns null when no installed app can open the link; a toast is
                // shown then instead of calling startActivity, which would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    AppHelper.showToast("暂时不能评价~");
                }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so records saved while another screen was in front appear on
        // return.
        loadHistory();
    }
}
