/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the state after start-up. */
package com.google.android.gms.ads.initialization;

/** The SDK's state once initialisation is complete (no adapters in the stand-in). */
public interface InitializationStatus {
}
