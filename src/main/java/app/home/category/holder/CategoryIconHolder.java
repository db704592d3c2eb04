/*
 * Binds a CategoryItem's drawable resource and title into an icon cell; the divider's visibility
 * is fixed once, when the holder is built, not on each bind.
 */
package app.home.category.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;

import app.home.category.model.CategoryItem;

public class CategoryIconHolder extends BaseViewHolder {

	public ImageView iconView;

	public TextView titleView;

	public View divider;

	/**
	 * The context is cast to FragmentActivity, so it must be an activity of that type or
	 * construction throws ClassCastException.
	 */
	public CategoryIconHolder(final View view, final Context context, boolean showDivider) {
		super(view);
		final FragmentActivity mActivity = (FragmentActivity) context;
		iconView = view.findViewById(R.id.category_icon);
		titleView = view.findViewById(R.id.category_name);
		divider = view.findViewById(R.id.category_divider);
		if (showDivider) {
			divider.setVisibility(View.GONE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * obj must be a CategoryItem, and its resource id goes straight to setImageResource, so it
	 * must name a drawable.
	 */
	public void bindData(Object obj) {
		final CategoryItem item = (CategoryItem) obj;
		iconView.setImageResource(item.getImgResourceId());
		titleView.setText(item.getTitleName());
	}
}
