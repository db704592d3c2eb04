/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): a load error. */
package com.google.android.gms.ads;

/** Why an ad did not load. The stand-in only ever reports "no fill". */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad config.", "com.google.android.gms.ads");
    }
}
