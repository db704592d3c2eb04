/*
 * Binds a SeachCateModel to a list row that shows a heading, a wrapped chip layout of keywords and
 * a delete area. The constructor wires the views and builds the adapter once. Each bindModel call
 * then replaces the contents of the shared searchKeys list and refreshes the adapter, so a reused
 * holder never shows the chips of an earlier model.
 */
package com.lj250.kanju.search.models;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.searchpage.adapter.TagAdapter;
import com.lj250.kanju.searchpage.listener.SearchActionListener;

import app.util.CollectionUtils;

import java.util.ArrayList;

public class SeachCateView extends BaseViewHolder{

    @BindView(R.id.tracks_lit_item_tittle)
    public TextView mTextView;
    @BindView(R.id.retv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.hisdel_txt_area)
    public LinearLayout mLinearLayout;

    /**
     * Owned by this holder and given to the TagAdapter by reference, so bindModel must change this
     * list in place rather than replace it.
     */
    public ArrayList<SeachKeyModel> searchKeys=new ArrayList<SeachKeyModel>();
    private TagAdapter adapter;
    public SeachCateView(View view, Context context, SearchActionListener listener) {
        super(view);
        ButterKnife.bind(this,view);
        setupViews(context,listener);
    }

    private void setupViews(Context context, final SearchActionListener listener){
        ChipsLayoutManager layoutManager=ChipsLayoutManager.newBuilder(context).build();
        mRecyclerView.setLayoutManager(layoutManager);

        adapter=new TagAdapter(searchKeys,listener);

        mRecyclerView.setAdapter(adapter);
        // The same pixel spacing is used between chips on a row and between wrapped rows.
        int spacing= RootApplication.getRootInstance().getResources().getDimensionPixelOffset(R.dimen.margin_x_sm);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing,spacing));
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and a tap on the delete area then does nothing.
                if(null!=listener){
                    listener.delBtnClicked();
                }
            }
        });
    }

    @Override
    public void bindModel(Object o) {
        // The cast is unchecked, so o must be a SeachCateModel whose seachKeyModel is non-null.
        SeachCateModel seachCateModel=(SeachCateModel)o;
        mTextView.setText(seachCateModel.seachKeyModel.getName());
        if(seachCateModel.isShowDeleteBtn){
            mLinearLayout.setVisibility(View.VISIBLE);
        }
        else{
            mLinearLayout.setVisibility(View.GONE);
        }
        if(CollectionUtils.isNotEmpty(searchKeys)){
            searchKeys.clear();
        }
        // The key list must be non-null; an empty list leaves the chip area empty after the clear
        // above.
        searchKeys.addAll(seachCateModel.getSeachKeyModelList());
        adapter.notifyDataSetChanged();
    }
}
