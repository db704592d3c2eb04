/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): full-screen ad events. */
package com.google.android.gms.ads;

/** Events of a full-screen ad on screen. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
