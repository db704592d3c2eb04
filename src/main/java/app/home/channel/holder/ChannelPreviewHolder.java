/*
 * Shows a capped preview of channels as text cells in a four-column grid backed by
 * ChannelTextAdapter. dataList is shared with the adapter and refilled in place by bindList, while
 * items keeps every channel. When more than seven channels arrive, the last visible cell becomes a
 * built more entry.
 */
package app.home.channel.holder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.home.channel.adapter.ChannelTextAdapter;
import app.home.channel.model.ChannelItem;
import app.home.channel.model.ChannelList;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelPreviewHolder extends BaseViewHolder implements OnItemClickListener {

	public SwipeRecyclerView recyclerView;

	// 显示的模块项目数量
	private int maxItems;

	private int columnCount = 0;

	private ChannelTextAdapter adapter;

	public ArrayList<Object> items = new ArrayList<>();

	public ChannelPreviewHolder(final View view, final Context context, int itemNumber, final int columnNumber) {
		super(view);
		final FragmentActivity mActivity = (FragmentActivity) context;
		recyclerView = view.findViewById(R.id.home_channel_content);
		this.maxItems = itemNumber; //模块显示项目的个数
		this.columnCount = columnNumber;
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
		recyclerView.setLayoutManager(gridLayoutManager);
		adapter = new ChannelTextAdapter(context, dataList);
		recyclerView.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
	}

	// 填充预览内容
	private void fillPreview(List<ChannelItem> channels) {
		// Example: with maxItems 8, 12 channels copy 8, then the eighth is swapped for the more
		// entry, giving 7 channels plus more; 5 channels show all 5 and no more entry.
		int totalItems = channels.size(); // 所有栏目的数量
		int shownItems = maxItems;
		// 栏目总数少于显示数量时，只显示全部栏目
		if (totalItems < shownItems) shownItems = totalItems;
		for (int i = 0; i < shownItems; i++) {
			dataList.add(channels.get(i));
		}

		// 当栏目总数大于7时，最后一个栏目使用更多的特殊标识
		if (totalItems > 7) {
			// This removes the last shown entry, so when more than seven channels arrive maxItems
			// must be at least 1, or remove(-1) throws.
			dataList.remove(dataList.size() - 1);
			dataList.add(createMoreItem());
		}
	}

	// 创建一个更多的栏目用来显示最后一个按钮
	private ChannelItem createMoreItem() {
		// The more entry sets only the label 更多 and channel id -100; its image URL and other
		// fields stay null.
		ChannelItem moreItem = new ChannelItem();
		moreItem.setName("更多");
		moreItem.setChannelId("-100");
		return moreItem;
	}

	@Override
	public void onItemClick(View v, int position) {
	}

	public void bindList(Object obj) {
		ChannelList list = (ChannelList) obj;
		// When isNotEmpty rejects the list, nothing is cleared and the previous preview stays.
		if (CollectionUtils.isNotEmpty(list.getChannelList())) {
			// 加载数据
			dataList.clear();
			items.clear();
			fillPreview(list.getChannelList());
			items.addAll(list.getChannelList());
			adapter.notifyDataSetChanged();
		}
	}
}
