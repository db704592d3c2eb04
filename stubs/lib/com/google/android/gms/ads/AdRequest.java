/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): an ad request. */
package com.google.android.gms.ads;

/** A request for an ad; it carries no targeting here. */
public class AdRequest {
    /** The request was fine but there was no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /** Builds an {@link AdRequest}. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
