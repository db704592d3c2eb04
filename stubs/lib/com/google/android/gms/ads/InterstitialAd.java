/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): a full-screen ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads, so it is never shown. */
public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers "no ad" on the main thread. */
    public void loadAd(AdRequest request) {
        // Runs even with no ad unit id set; the SDK's interstitial throws when loadAd comes before
        // setAdUnitId.
        MobileAds.failNoFill(() -> adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public void show() {
    }
}
