/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the banner view. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot. It stays empty: each load ends in "no ad". */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers "no ad" on the main thread, to the listener set by then. */
    public void loadAd(AdRequest request) {
        // No ad size or unit id is needed in this stub; the SDK's AdView throws when they are
        // unset at load time.
        MobileAds.failNoFill(() -> adListener);
    }
}
