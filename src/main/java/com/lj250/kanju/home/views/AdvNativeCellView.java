/*
 * List cell that fetches a native ad from Google Mobile Ads and shows it in a TemplateView.
 * bindData ignores its argument and calls loadAd, so every bind, including a recycled cell's,
 * starts a new request. loadAd builds an AdLoader for the ad unit id taken from string resources
 * and starts video creatives muted. On success it styles the template with a white background and
 * hands it the ad. A failed load is only logged with the error's domain, code and message, and the
 * template keeps whatever it showed before.
 */
package com.lj250.kanju.home.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;

import app.debug.log.LogUtils;

public class AdvNativeCellView extends BaseViewHolder {


    @BindView(R.id.my_template)
    public TemplateView template;

    /**
     * The context is stored because loadAd needs it both to read the ad unit id and to build the
     * AdLoader.
     */
    public AdvNativeCellView(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    private void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_ad_unit_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The style is applied to the template before the ad itself is attached.
                ColorDrawable background = new ColorDrawable(Color.WHITE);
                NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                styleBuilder.withMainBackgroundColor(background);
                NativeTemplateStyle styles = styleBuilder.build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Failure is logged only; nothing is retried and the cell is not hidden.
                LogUtils.error("Failed to load native ad with error " + String.format("domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage()));
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The argument is not used; each call issues a fresh ad request.
     */
    public void bindData(Object data) {
        loadAd();
    }


}
