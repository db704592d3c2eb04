/*
 * Binds a ChannelItem into an image cell: the item's image path goes through
 * UrlUtils.buildChannelUrl and ImageLoader into a rounded view, with square_default_pic as the
 * fallback, and its name goes into the label.
 */
package app.home.channel.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.image.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.home.channel.model.ChannelItem;

import app.util.UrlUtils;

public class ChannelImageHolder extends BaseViewHolder {

	public RoundedImageView iconView;

	public TextView nameView;

	public ChannelImageHolder(final View view, final Context context) {
		super(view);
		// bindData passes this stored context to ImageLoader, so it must be set before any bind;
		// the cast below also needs a FragmentActivity.
		this.context = context;
		final FragmentActivity mActivity = (FragmentActivity) context;
		iconView = view.findViewById(R.id.channel_icon);
		nameView = view.findViewById(R.id.channel_name);
	}

	public void bindData(Object obj) {
		ChannelItem item = (ChannelItem) obj;
		ImageLoader.loadImage(context, UrlUtils.buildChannelUrl(item.getImageUrl()), iconView, R.drawable.square_default_pic);
		nameView.setText(item.getName());
	}
}
