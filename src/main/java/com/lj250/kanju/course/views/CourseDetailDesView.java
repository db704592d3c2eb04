/*
 * Fragment showing a course's description text. The text comes from the "data" argument, which the
 * caller sets, since no factory is provided here. initListener shows the loading view. initData
 * then replaces it with the text or, when the text is null or empty, with the reload view.
 * desTextView must already be bound when initData runs.
 */
package com.lj250.kanju.course.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.R;
import com.lj250.kanju.data.ContentLoader;

import app.net.DownloadCatalogView;
import app.util.StringUtils;

public class CourseDetailDesView extends BTBaseFragment<ContentLoader> implements DownloadCatalogView {

    private String desText;
    @BindView(R.id.desTextView)
    public TextView desTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_des;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        showLoadingView();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void initData() {
        desText = getArguments().getString("data");
        if(StringUtils.isNotEmptyOrNull(desText)) {
            desTextView.setText(desText);
            showListView();
        }else {
            showReLoadingView();
        }
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }

}
