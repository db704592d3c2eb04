/*
 * ListView adapter base backed by items, with each position used as its id; getView returns no
 * view until a subclass supplies one.
 */
package com.lj250.bt.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {

    protected LayoutInflater inflater;
    // 数据源
    public ArrayList<Object> items;


    @Override
    public int getCount() {
        // items starts null, so it must be assigned before the adapter is attached, or this call
        // throws.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return null;
    }

}
