/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): start-up callback. */
package com.google.android.gms.ads.initialization;

/** Told when {@code MobileAds.initialize} is complete. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
