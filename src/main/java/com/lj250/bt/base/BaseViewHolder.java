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
}
