/*
 * Shows focus images in a BGABanner and opens a tapped item's web address in
 * ProgressWebViewActivity. setBannerData must run before slides appear: it fills dataList from a
 * FocusList and builds the image URL list the banner reads. Taps resolve the item by position and
 * only act when its URL starts with "http".
 */
package app.home.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.home.focus.model.FocusItem;
import app.home.focus.model.FocusList;
import app.util.CollectionUtils;
import app.util.StringUtils;
import app.util.UrlUtils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.bt.customview.progresswebview.ProgressWebViewActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.image.ImageLoader;

import java.util.ArrayList;

/**
 * Banner holder whose taps open the item's web URL in an in-app web page. The imageUrls and
 * descriptions lists stay index-aligned with dataList.
 */
public class WebBannerHolder extends BaseViewHolder implements BGABanner.Delegate<ImageView, String>, BGABanner.Adapter<ImageView, String> {
	/**
	 * Used to load images and to start the web page, so the context given to the constructor must
	 * be a FragmentActivity or the cast fails.
	 */
	private FragmentActivity activity;

	public BGABanner banner;
	private ArrayList<String> imageUrls = new ArrayList<>();
	private ArrayList<String> descriptions = new ArrayList<>();

	public WebBannerHolder(View view, Context context) {
		super(view);
		this.activity = (FragmentActivity) context;

		banner = view.findViewById(R.id.component_sideslip_flipperviews_focus);
		banner.setDelegate(this);
		banner.setAdapter(this);

	}

	@Override
	public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
		// model is one of the image URLs that setBannerData puts into imageUrls.
		ImageLoader.load(activity, UrlUtils.buildFocusUrl(model), itemView, R.mipmap.ic_default_image);
	}

	@Override
	public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
		// Guards taps that arrive before setBannerData has filled any items.
		if (!CollectionUtils.isEmpty(dataList)) {
			FocusItem item = (FocusItem) dataList.get(position);
			// Null or empty addresses, and any that do not start with "http", are ignored, so the
			// tap does nothing.
			if (StringUtils.isNotEmptyOrNull(item.getWebUrl()) && (item.getWebUrl().startsWith("http") || item.getWebUrl().startsWith("https"))) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// The extras carry the URL, the back and center titles and a boolean flag under
				// the keys the web activity is started with.
				bundle.putString("PASS_WEBVIEW_URL", item.getWebUrl());
				bundle.putString("NAV_BACK_TITLE", "返回");
				bundle.putString("NAV_CENTER_TITLE", "详情");
				bundle.putBoolean("PASS_WEBVIEW_IS_MODEL", true);
				intent.putExtras(bundle);
				intent.setClass(activity, ProgressWebViewActivity.class);
				activity.startActivity(intent);
				// The custom enter and exit animations must be set right after startActivity to
				// apply to this transition.
				activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit);

			}
		}
	}


	/**
	 * Replaces the slides: clears dataList and both string lists, refills dataList from the
	 * FocusList passed as data, then rebuilds the image list in the same order.
	 */
	public void setBannerData(Object data) {
		// 清空数据
		if (CollectionUtils.isNotEmpty(dataList)) {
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
			// An empty string per item keeps descriptions the same length as imageUrls, so every
			// slide gets a blank tip.
			descriptions.add("");
		}
		banner.setData(imageUrls, descriptions);
	}

}
