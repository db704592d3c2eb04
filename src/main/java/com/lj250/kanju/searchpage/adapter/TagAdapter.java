/*
 * RecyclerView adapter that shows search keywords as tags. Each item_search_tag row displays the
 * model's name, and a tap on the text passes that model to the SearchActionListener with needsResp
 * set to true. The list is stored by reference.
 */
package com.lj250.kanju.searchpage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.kanju.searchpage.listener.SearchActionListener;
import com.lj250.kanju.search.models.SeachKeyModel;
import com.lj250.kanju.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    public SearchActionListener listener;
    private List<SeachKeyModel> items;

    public TagAdapter(List<SeachKeyModel> data, SearchActionListener listener) {
        this.items = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TagAdapter.TagViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getName());
        // The whole model is stored as the row's tag so code holding only the view can recover the
        // keyword.
        holder.itemView.setTag(items.get(position));
        final SeachKeyModel model = items.get(position);
        // The listener is replaced on every bind, so a recycled holder always reports the model it
        // currently shows rather than an earlier one.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps are ignored.
                if (listener != null) {
                    listener.itemBtnClicked(model,true);
                }
            }
        });
    }

    @Override
    public TagAdapter.TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag, parent, false);
        return new TagViewHolder(view);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TagViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder and reused on every bind.
            textView = itemView.findViewById(R.id.tag_tv);
        }
    }
}
