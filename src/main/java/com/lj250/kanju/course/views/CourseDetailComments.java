/*
 * Fragment listing the comments of one course. newInstance stores the course id under the "data"
 * argument, and initData reads it to either request comments through the ContentLoader presenter
 * or show the reload view when the id is empty. initView builds the CommentsAdapter over the same
 * dataList that the request callback fills, so the callback changes that list in place and then
 * notifies the adapter. Tapping the reload layout shows the loading view and repeats the same
 * request.
 */
package com.lj250.kanju.course.views;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lj250.bt.base.BTBaseFragment;
import com.lj250.kanju.R;
import com.lj250.kanju.comments.adapter.CommentsAdapter;
import com.lj250.kanju.comments.model.CommentQueryParams;
import com.lj250.kanju.data.ContentLoader;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;
import app.util.StringUtils;

import java.util.ArrayList;

public class CourseDetailComments extends BTBaseFragment<ContentLoader> implements DownloadCatalogView, OnItemClickListener, View.OnClickListener {

    private String courseId;
    private CommentsAdapter adapter;
    /**
     * initData reads the course id from the arguments set here, so the fragment needs to be
     * created through this factory.
     */
    public static CourseDetailComments newInstance(String courseId){
        CourseDetailComments pFragment = new CourseDetailComments();
        Bundle args = new Bundle();
        args.putString("data",courseId);
        pFragment.setArguments(args);
        return pFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comments;
    }
    @Override
    @OnClick(R.id.reloadRefreshLayout)
    public void onClick(View view) {
        if(R.id.reloadRefreshLayout == view.getId()){
            showLoadingView();
            loadComments();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        // The loading view is shown only while no comments are held; if comments are already
        // present the list stays as it is.
        if(CollectionUtils.isEmpty(dataList)){
            showLoadingView();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
    }

    @Override
    public void initView(View view) {
        adapter = new CommentsAdapter(getActivity(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        courseId = getArguments().getString("data");
        if(StringUtils.isNotEmptyOrNull(courseId)) {
            loadComments();
        }else{
            showReLoadingView();
        }
    }

    private void loadComments(){
        CommentQueryParams commentQueryParams = new CommentQueryParams();
        commentQueryParams.setFunctionType("FA_COURSE");
        commentQueryParams.setExtId(courseId);
        // The offset is always 0 with a limit of 10, so this class only ever requests the first
        // page and each load replaces rather than extends it.
        commentQueryParams.setOffset(0);
        commentQueryParams.setLimit(10);
        presenter.loadComments(commentQueryParams, new ConsoleReporter() {
            @Override
            public void log(Object content, String errorMsg, String code) {
                super.log(content, errorMsg, code);
                // A null errorMsg means success; any error message shows the reload view even if
                // comments are already listed.
                if(errorMsg==null){
                    ArrayList list = (ArrayList) content;
                    // An empty result keeps the comments already shown and falls back to the
                    // reload view only when there are none.
                    if(CollectionUtils.isEmpty(list)){
                        if(CollectionUtils.isEmpty(dataList)){
                            showReLoadingView();
                        }
                    }else{
                        // Clearing before addAll makes a reload replace the list instead of
                        // growing it: reloading 10 comments leaves 10, not 20.
                        if(CollectionUtils.isNotEmpty(dataList)){
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        showListView();
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    showReLoadingView();
                }

            }
        });
    }

    @Override
    protected ContentLoader createPresenter() {
        return new ContentLoader(this);
    }
}
