/*
 * RecyclerView adapter that shows each Catagory as a toggleable label and keeps the label's look
 * in step with the model's selected flag. Binding paints the label from that flag. A click flips
 * both the view and the flag and reports the change to the CatagoryListener. Turning a label on
 * first asks the listener's checkIsMaxed, so the limit on selections belongs to the listener. With
 * no listener set, labels can be turned off but never on.
 */
package com.lj250.kanju.catagory.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.kanju.R;
import com.lj250.kanju.catagory.listener.CatagoryListener;
import com.lj250.kanju.catagory.model.Catagory;

import java.util.List;

public class CatagorySelectAdapter extends RecyclerView.Adapter<CatagorySelectAdapter.SelectViewHolder> {

    private List<Catagory> items;

    public CatagoryListener listener;

    public CatagorySelectAdapter(List<Catagory> items,CatagoryListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CatagorySelectAdapter.SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_catagory_select_item, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CatagorySelectAdapter.SelectViewHolder holder, int position) {
        holder.label.setText(items.get(position).getName());
        holder.itemView.setTag(items.get(position));
        final Catagory catagory = items.get(position);
        // Both branches set state, background and color explicitly, because a recycled holder
        // still carries the look of the item it showed before.
        if (catagory.isSelected()){
            holder.label.setSelected(true);
            holder.label.setBackgroundResource(R.drawable.border_label_checked);
            holder.label.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.label.setSelected(false);
            holder.label.setBackgroundResource(R.drawable.border_label);
            holder.label.setTextColor(Color.parseColor("#666666"));
        }
        holder.label.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The click reads the label's selected state rather than the model's, which stays
                // correct because binding and clicks always set the two together.
                if (holder.label.isSelected()){
                    holder.label.setSelected(false);
                    holder.label.setTextColor(Color.parseColor("#666666"));
                    holder.label.setBackgroundResource(R.drawable.border_label);
                    // The flag is written back to the model so that a later rebind of this row
                    // shows the same state.
                    catagory.setSelected(false);
                    if (listener!=null){
                        listener.itemBtnClicked(catagory,false);
                    }
                }else{
                    //先判断超过最大值没
                    if (listener!=null && !listener.checkIsMaxed(catagory,true)){
                        holder.label.setSelected(true);
                        holder.label.setTextColor(Color.parseColor("#ffffff"));
                        holder.label.setBackgroundResource(R.drawable.border_label_checked);
                        catagory.setSelected(true);
                        listener.itemBtnClicked(catagory,true);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the label TextView that is looked up by id in the inflated item layout.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public SelectViewHolder(View itemView) {
            super(itemView);
            label = (TextView)itemView.findViewById(R.id.catagory_label);
        }
    }
}
