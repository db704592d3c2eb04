/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): ad events. */
package com.google.android.gms.ads;

/** Ad events; every one is optional. In the stand-in only the two failure events ever fire. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
