/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): a native ad. */
package com.google.android.gms.ads.formats;

/** A native ad. The stand-in never creates one. */
public abstract class UnifiedNativeAd {

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
