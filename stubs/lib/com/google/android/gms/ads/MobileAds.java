/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): no ad is ever requested or
 * shown; initialisation completes and every ad request ends in "no ad". */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Entry point of the ads SDK. */
public class MobileAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Completes at once (on the main thread): there are no ad networks to start. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // This status has no adapter entries; the SDK's status maps each mediation
                    // adapter to its start-up state.
                    listener.onInitializationComplete(new InitializationStatus() {
                    });
                }
            }
        });
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Posts the no-fill answer to the listener that is set when the answer is delivered. */
    static void failNoFill(final AdListenerHolder holder) {
        post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = holder.listener();
                if (listener != null) {
                    LoadAdError error = LoadAdError.noFill();
                    listener.onAdFailedToLoad(error.getCode());
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    /** Something that holds the current ad listener. */
    interface AdListenerHolder {
        AdListener listener();
    }
}
