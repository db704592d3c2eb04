/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): video ad options. */
package com.google.android.gms.ads;

/** How video ads play; no video ad ever plays in the stand-in. */
public final class VideoOptions {

    /** Builds {@link VideoOptions}. */
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            // The flag is dropped in this stub; the SDK's options keep it for video ads.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
