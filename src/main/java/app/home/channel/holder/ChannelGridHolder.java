/*
 * Shows up to a set number of channels as image cells in a four-column grid and reports taps to a
 * BannerClickListener with action code 4. The holder's dataList goes to ChannelImageAdapter at
 * construction, so bindData refills that shared list in place and then notifies the adapter. The
 * items field keeps the full, uncapped channel list.
 */
package app.home.channel.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.home.channel.adapter.ChannelImageAdapter;
import app.home.channel.model.ChannelItem;
import app.home.channel.model.ChannelList;

import app.util.CollectionUtils;

import core.common.app.listener.BannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChannelGridHolder extends BaseViewHolder {

	public SwipeRecyclerView recyclerView;

	// 显示的模块项目数量
	private int maxItems;

	private ChannelImageAdapter adapter;

	private BannerClickListener callback;

	public ArrayList<Object> items = new ArrayList<>();

	/**
	 * itemNumber caps how many channels are shown; the grid stays at four columns whatever the
	 * cap.
	 */
	public ChannelGridHolder(final View view, final Context context, int itemNumber,
							final BannerClickListener listener) {
		super(view);
		recyclerView = view.findViewById(R.id.home_channel_content);
		this.maxItems = itemNumber; //模块显示项目的个数
		callback = listener;
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
		recyclerView.setLayoutManager(gridLayoutManager);
		adapter = new ChannelImageAdapter(context, dataList);
		recyclerView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				openItem(position);
			}
		});
		recyclerView.setAdapter(adapter);
	}

	// 填充预览内容
	private void addItems(List<ChannelItem> items) {
		// Copies the first min(size, maxItems) channels: with maxItems 8, 10 channels show 8 and 3
		// channels show all 3; a maxItems of 0 or less shows none.
		int totalItems = items.size();
		int shownItems = maxItems;
		// 栏目总数少于显示数量时，只显示全部栏目
		if (totalItems < shownItems) shownItems = totalItems;
		for (int i = 0; i < shownItems; i++) {
			dataList.add(items.get(i));
		}
	}

	/**
	 * position indexes the capped dataList shown in the grid, not items.
	 */
	public void openItem(int position) {
		ChannelItem item = (ChannelItem) dataList.get(position);
		if (callback != null) callback.onItemAction(item, 4);
	}

	/**
	 * When isNotEmpty rejects the list, nothing is cleared and the previous channels stay on
	 * screen.
	 */
	public void bindData(Object obj) {
		ChannelList list = (ChannelList) obj;
		if (CollectionUtils.isNotEmpty(list.getChannelList())) {
			// 加载数据
			dataList.clear();
			items.clear();
			addItems(list.getChannelList());
			items.addAll(list.getChannelList());
			adapter.notifyDataSetChanged();
		}
	}
}
