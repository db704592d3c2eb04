/*
 * Keeps at most one loaded app open ad and shows it when the app comes to the foreground or when
 * start is called. It tracks the started or resumed activity through the activity callbacks, since
 * show needs an activity. The process lifecycle's ON_START runs showAdIfAvailable. An ad is usable
 * for four hours after loading, and closing it clears the reference, loads the next one and asks
 * the root activity to check for updates.
 */
package com.lj250.kanju;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.orhanobut.logger.Logger;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private AppOpenAd appOpenAd = null;

    private AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;
    private final RootApplication application;
    private Activity currentActivity;

    /**
     * This is read once, when the class is first loaded, so RootApplication's instance must
     * already be set by then.
     */
    private static final String adUnitId = RootApplication.getRootInstance().getString(R.string.app_open_ad_id);
    private long loadTime = 0;
    /**
     * Static, so every instance shares it. It is set when the ad actually appears and cleared when
     * it is dismissed.
     */
    private static boolean isShowingAd = false;

    /**
     * Constructor.
     */
    public AppOpenManager(RootApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Create a new ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Check if ad had been loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: four hours is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 14,400,001 ms ago
        // no longer counts. While loadTime is still 0, the difference is the whole current epoch
        // time and the check is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;

        return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity's destruction clears this, so there is no activity to show on until another
        // one starts or resumes.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Called by the main screen once it is up: shows a loaded ad, whose close runs the update
     * check, or else loads one for later and runs the update check now.
     */
    public void start() {
        if (isAdAvailable()) {
            showAdIfAvailable();
        } else {
            loadAd();
            if (null != RootFragmentActivity.getRootInstance()) {
                RootFragmentActivity.getRootInstance().doCheckUpdate();
            }
        }
    }

    /**
     * Load ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // The callback only stores a loaded ad and its load time. A failed load leaves appOpenAd
        // null, so the next loadAd or showAdIfAvailable call tries again.
        this.appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            }

        };
        AdRequest request = createAdRequest();
        // The load runs asynchronously in portrait, and the ad becomes usable only once the
        // callback runs.
        AppOpenAd.load(this.application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.appOpenAdLoadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Both conditions are needed, because a stored reference may be older than four hours.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // The isShowingAd check keeps a second show from starting while an ad is already on
        // screen.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            // The next ad is requested only after this one closes, and then the
                            // update check that start deferred runs.
                            loadAd();
                            if(null!=RootFragmentActivity.getRootInstance()){
                                RootFragmentActivity.getRootInstance().doCheckUpdate();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Logger.e("AppOpenManager", "onAdFailedToShowFullScreenContent...");
                            // A failed show still runs the update check, so the check is not
                            // skipped when the ad can't be displayed.
                            if(null!=RootFragmentActivity.getRootInstance()){
                                RootFragmentActivity.getRootInstance().doCheckUpdate();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        } else {
            // When nothing can be shown, a load starts so that a later foreground event has an ad
            // ready.
            Logger.e("AppOpenManager",  "Can not show ad.");
        loadAd();
        }
    }
}
