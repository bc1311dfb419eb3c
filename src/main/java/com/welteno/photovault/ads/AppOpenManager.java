/*
 * The constructor hooks one instance into both the application's activity callbacks, which keep
 * currentActivity up to date, and the process lifecycle, whose ON_START fires once each time the
 * whole app comes to the foreground. On each such start showAdIfAvailable shows the ad held in
 * appOpenAd, or with none held calls fetchAd, which loads the next one in the background. Once an
 * ad is dismissed or fails to show, the held ad is dropped and a new load begins at once, so the
 * next foreground start can show it.
 */
package com.welteno.photovault.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welteno.photovault.MyApplication;

/**
 * Shows an app-open ad over the current activity whenever the app comes to the foreground, while
 * Const.IsAppOpen_On is set. With no ad loaded it asks for one and the app goes on meanwhile; a
 * failed load just leaves nothing to show next time.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    /**
     * Static, so it is shared by every instance; true from the moment an ad shows until it is
     * dismissed or fails, and while true showAdIfAvailable returns at once.
     */
    private static boolean isShowingAd = false;
    private final MyApplication myApplication;
    private final String adUnitId;
    private AppOpenAd appOpenAd = null;
    /**
     * Keeps to one load at a time; either load callback clears it.
     */
    private boolean isLoadingAd = false;
    private Activity currentActivity;

    public AppOpenManager(MyApplication myApplication, String adUnitId) {
        this.myApplication = myApplication;
        this.adUnitId = adUnitId;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public void showAdIfAvailable() {
        // While switched off this returns before fetchAd, so no ad is even loaded.
        if (!Const.IsAppOpen_On || isShowingAd) {
            return;
        }
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before fetchAd, which returns at once while an ad is still held.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        appOpenAd.show(currentActivity);
    }

    public void fetchAd() {
        // No second request while one is in flight or while a loaded ad still waits to be shown.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(myApplication, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No retry here: appOpenAd stays null, and the next foreground start calls fetchAd
                // again.
                isLoadingAd = false;
                Log.d(TAG, "App-open ad failed to load: " + loadAdError.getMessage());
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Another activity may already have started and become current, so only the one being
        // destroyed is forgotten.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
