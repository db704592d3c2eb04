/*
 * Text-only channel cell that writes a ChannelItem's name into a label; the constructor stores the
 * context and throws ClassCastException unless it is a FragmentActivity.
 */
package app.home.channel.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;

import app.home.channel.model.ChannelItem;

public class ChannelNameHolder extends BaseViewHolder {

	public TextView nameView;

	public ChannelNameHolder(final View view, final Context context) {
		super(view);
		this.context = context;
		final FragmentActivity mActivity = (FragmentActivity) context;
		nameView = view.findViewById(R.id.channel_name);
	}

	public void bindData(Object obj) {
		ChannelItem item = (ChannelItem) obj;
		nameView.setText(item.getName());
	}
}
