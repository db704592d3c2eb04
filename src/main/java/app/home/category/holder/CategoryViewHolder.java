/*
 * Shows a category header title and, when the item asks for it, a tappable more area that reports
 * the bound item to a BannerClickListener with action code 3.
 */
package app.home.category.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;

import app.home.category.model.CategoryItem;

import core.common.app.listener.BannerClickListener;

public class CategoryViewHolder extends BaseViewHolder {

	public RelativeLayout moreLayout;

	public TextView titleView;

	private BannerClickListener callback;

	public CategoryViewHolder(final View view, final BannerClickListener listener) {
		super(view);
		moreLayout = view.findViewById(R.id.category_more_layout);
		titleView = view.findViewById(R.id.category_title);
		callback = listener;
	}

	/**
	 * The click listener is replaced on every bind, so a recycled holder reports its latest item;
	 * with a null callback, taps do nothing.
	 */
	public void bindData(Object obj) {
		final CategoryItem item = (CategoryItem) obj;
		titleView.setText(item.getTitleName());
		if (item.isShowMore()) {
			moreLayout.setVisibility(View.VISIBLE);
			moreLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (callback != null) {
						callback.onItemAction(item, 3);
					}
				}
			});
		} else {
			moreLayout.setVisibility(View.GONE);
		}
	}
}
