/*
 * Recycler adapter that renders each object in a caller-supplied list as a text channel cell,
 * inflating home_channel_text_item and handing binding to ChannelNameHolder.
 */
package app.home.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lj250.bt.base.BaseRecyclerAdapter;
import com.lj250.kanju.R;

import app.home.channel.holder.ChannelNameHolder;

import java.util.ArrayList;

/**
 * 频道：文字样式适配器
 */
public class ChannelTextAdapter extends BaseRecyclerAdapter {

	/**
	 * Keeps the caller's list reference, not a copy, so the owner can refill it in place and then
	 * call notifyDataSetChanged.
	 */
	public ChannelTextAdapter(final Context context, final ArrayList<Object> objects) {
		this.dataList = objects;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every holder comes from onCreateViewHolder, which ignores viewType, so the cast to
		// ChannelNameHolder holds at each position.
		Object obj = dataList.get(position);
		((ChannelNameHolder) holder).bindData(obj);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ChannelNameHolder(inflater.inflate(R.layout.home_channel_text_item, parent, false), context);
	}
}
