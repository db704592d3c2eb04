/*
 * ListView-style adapter for search result rows. It inflates item_search_result, caches the
 * TextView in a holder stored as the view's tag, and fills the text according to the TextViewType
 * given at construction.
 */
package com.lj250.kanju.searchpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lj250.bt.base.ItemListAdapter;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.R;

import java.util.ArrayList;

public class TextViewAdapter extends ItemListAdapter {
    private TextViewType type;
    
    public TextViewAdapter(Context context, ArrayList<Object> dataArray, TextViewType textViewType) {
        super();
        items = dataArray;
        type = textViewType;
        inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextViewHolder holder;
        // A null view means nothing can be recycled, so a row is inflated and its holder is
        // attached. Otherwise the cached holder is read back from the tag.
        if (view == null) {
            view = inflater.inflate(
                R.layout.item_search_result, null);

            holder = new TextViewHolder();

            holder.textView = view
                .findViewById(R.id.search_text);

            view.setTag(holder);
        } else {
            holder = (TextViewHolder) view.getTag();
        }
        
        // Only the course type fills the text, and it assumes every item is a Course, so a
        // different object in the list would fail the cast.
        if (type == TextViewType.kTextViewCourse) {
            Course item = (Course)items.get(i);
            holder.textView.setText(item.getName());
        }
        return view;
    }

    public static class TextViewHolder {
        public TextView textView;
    }
    
}
