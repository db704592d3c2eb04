/*
 * Row holder whose bindData ignores its data, so the row shows only its layout as inflated.
 */
package com.lj250.kanju.course.views;

import android.content.Context;
import android.view.View;

import com.lj250.bt.base.BaseViewHolder;

public class BlankCellView extends BaseViewHolder {
    public BlankCellView(View view, Context context) {
        super(view);
        this.context =context;
    }

    public void bindData(Object data) {
    }
}
