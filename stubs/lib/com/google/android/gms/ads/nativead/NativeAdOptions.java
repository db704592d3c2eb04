/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): native ad options. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Options of native ad requests; no native ad ever loads in the stand-in. */
public final class NativeAdOptions {

    /** Builds {@link NativeAdOptions}. */
    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            // The video options are dropped in this stub; the SDK applies them to native video
            // ads.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
