package com.lj250.bt.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The holder carries its own data list and context. context stays null until a caller sets it.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public ArrayList<Object> dataList = new ArrayList<>();
    public Context context;

    public BaseViewHolder( View itemView) {
        super(itemView);
    }

    /**
     * Fills the row's views from one list item; each holder overrides it for its own item type.
     */
    public void bindData(Object data) {
    }

    /**
     * Binding under the name the search-section adapter calls; it binds like bindData.
     */
    public void bindModel(Object o) {
        bindData(o);
    }
}
