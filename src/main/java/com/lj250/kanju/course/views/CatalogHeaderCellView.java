/*
 * Binds a catalog heading row. ButterKnife attaches the single name view in the constructor, and
 * bindData casts the data to CatalogItem and shows only its name, with no status, icon or colour
 * handling.
 */
package com.lj250.kanju.course.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.model.CatalogItem;

public class CatalogHeaderCellView extends BaseViewHolder {

    @BindView(R.id.name)
    public TextView mName;

    public CatalogHeaderCellView(View view, Context context) {
        super(view);
        this.context =context;
        ButterKnife.bind(this, view);
    }

    public void bindData(Object data) {
        CatalogItem item = (CatalogItem) data;
        mName.setText(item.getName());
    }
}
