/*
 * Holds at most one app-open ad for the whole process and shows it when the app comes back to the
 * foreground. The constructor subscribes to activity callbacks, which keep currentActivity
 * pointing at the latest started or resumed activity. It also subscribes to the process lifecycle,
 * whose start event drives onStart. On start, a cached ad younger than four hours is shown on
 * currentActivity unless one is already on screen. Otherwise loadAd requests a new one, and its
 * callback stores the result and the load time for the next start.
 */
package com.dalnoren.instatrackerapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import g.d.b.c.a.f_2;
import g.d.b.c.a.o;
import g.d.b.c.a.v.a;

import java.util.Date;

import tracker.ads.callbacks.AppOpenAdCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the flag is shared with every other user of this class. onStart checks it so that
     * no second ad is shown while one is up.
     */
    public static boolean isShowingAd = false;

    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public final MyOneApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch of the last successful load, and 0 until the first one. For
     * example, an ad loaded at 1,000,000 stays valid while now is below 15,400,000.
     */
    public long loadTime = 0;

    public AppOpenManager(MyOneApplication application) {

        this.application = application;
        // Both registrations are needed: without the activity callbacks currentActivity is never
        // set, and without the process observer onStart never runs.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Ad ids are refreshed before the availability check, but only while the app-open id is
        // empty and refreshing is enabled.
        if (TextUtils.isEmpty(SplashLaunchActivity.appOpenAdId) && SplashLaunchActivity.refreshAdIdsEnabled){
            SplashLaunchActivity.refreshAdIds(currentActivity);
        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            appOpenAd.b(fullScreenContentCallback);
            appOpenAd.c(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // loadAd returns at once when a fresh ad is held. So if isShowingAd is true and the ad
            // is still fresh, nothing new is requested.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Request an ad.
     */
    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }
        // A new callback replaces the previous one on every request. On success it stores the
        // loaded object and stamps loadTime. Failures are ignored, so appOpenAd keeps its earlier
        // value.
        loadCallback = new a.a_2() {
            @Override
            public void b(Object loaded) {
                appOpenAd = (a) loaded;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void a(o loadAdError) {

            }
        };
        f_2.a builder = new f_2.a();
        f_2 request = new f_2(builder);
        // A request is made only when the user balance is exactly 0. For any other balance
        // appOpenAd is left as it was, null or expired.
        if (MyOneApplication.getUserBalance() == 0) {
            a.a(application, SplashLaunchActivity.appOpenAdId, request, 1, loadCallback);
        }
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // the ad counts as valid for four hours after loading
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both overwrite the tracked activity, so it follows whichever
        // activity was most recently brought forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one. It stays null until
        // the next start or resume.
        currentActivity = null;
    }
}
