/*
 * Binds a BGABanner to focus items: setBannerData fills dataList from a FocusList and builds
 * matching lists of image URLs and names, which the banner renders one slide at a time through
 * fillBannerItem. A tap looks up the item at the same position in dataList and hands it to the
 * listener with the action code 5.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.image.ImageLoader;

import core.common.app.listener.BannerClickListener;
import app.home.focus.model.FocusItem;
import app.home.focus.model.FocusList;
import app.util.CollectionUtils;
import app.util.UrlUtils;

import java.util.ArrayList;

public class CallbackBannerHolder extends BaseViewHolder implements BGABanner.Delegate<ImageView, String>, BGABanner.Adapter<ImageView, String> {
	/**
	 * May be null, in which case taps are ignored.
	 */
	private BannerClickListener listener;

	public BGABanner banner;
	private ArrayList<String> imageUrls = new ArrayList<>();
	private ArrayList<String> descriptions = new ArrayList<>();

	public CallbackBannerHolder(View view, Context context, BannerClickListener listener) {
		super(view);
		this.listener = listener;

		banner = view.findViewById(R.id.component_sideslip_flipperviews_focus);
		// The holder serves as both the click delegate and the slide adapter, so the banner calls
		// back into the methods below.
		banner.setDelegate(this);
		banner.setAdapter(this);

	}

	@Override
	public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
		// model is one entry of imageUrls; UrlUtils.buildFocusUrl turns it into the address that
		// is loaded, with the default image resource passed along.
		ImageLoader.loadWithOptions(RootApplication.getRootInstance(), UrlUtils.buildFocusUrl(model), itemView, 20, true, R.mipmap.ic_default_image);
	}

	@Override
	public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
		// position works as an index into dataList because imageUrls was built in dataList order,
		// one entry per item.
		FocusItem item = (FocusItem) dataList.get(position);
		if (listener != null) {
			listener.onItemAction(item, 5);
		}

	}


	/**
	 * Rebuilds the slides in dataList order: imageUrls gets each item's image URL and descriptions
	 * its name. data must be a FocusList.
	 */
	public void setBannerData(Object data) {
		// 清空数据
		if (CollectionUtils.isNotEmpty(dataList)) {
			// All three lists are emptied first, so each call replaces the slides instead of
			// appending to them.
			dataList.clear();
		}
		if (CollectionUtils.isNotEmpty(imageUrls)) {
			imageUrls.clear();
		}
		if (CollectionUtils.isNotEmpty(descriptions)) {
			descriptions.clear();
		}
		FocusList focusList = (FocusList) data;
		dataList.addAll(focusList.getFocusList());
		for (int i = 0; i < dataList.size(); i++) {
			FocusItem item = (FocusItem) dataList.get(i);
			imageUrls.add(item.getImageUrl());
			descriptions.add(item.getName());
		}
		// The second list gives each slide its tip text, so the names line up with the images by
		// index.
		banner.setData(imageUrls, descriptions);

	}

}
