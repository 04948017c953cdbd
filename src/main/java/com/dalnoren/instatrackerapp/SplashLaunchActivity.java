/*
 * Acts only as a trampoline: it loads the ad settings, starts FBAdsActivity and finishes, so back
 * never returns here. Other screens call its static helpers. The banner and native helpers hide
 * their whole container for a paying user and otherwise swap the placeholder for a house ad view.
 */
package com.dalnoren.instatrackerapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The launcher, and the app's ad helper. The ad settings are the app's string resources; only
 * house ads show, and only to a free user (balance 0).
 */
public class SplashLaunchActivity extends AppCompatActivity {
    /**
     * Static, so values loaded once last across screens for the life of the process.
     */
    public static String appOpenAdId;
    public static String qurekaUrl;
    public static boolean refreshAdIdsEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAds(this);
        startActivity(new Intent(this, FBAdsActivity.class));
        finish();
    }

    public static void refreshAdIds(Activity activity) {
        appOpenAdId = activity.getString(R.string.app_open_ad_id);
        qurekaUrl = activity.getString(R.string.qureka_url);
    }

    public static void initAds(Activity activity) {
        // qurekaUrl doubles as the loaded marker: resources are read only on the first call, while
        // refreshAdIds rereads both each time.
        if (qurekaUrl == null) {
            refreshAdIds(activity);
        }
    }

    public static void showBannerAd(Activity activity, RelativeLayout btm10, RelativeLayout ads2, ImageView bannerads) {
        if (MyOneApplication.getUserBalance() != 0) {
            btm10.setVisibility(View.GONE);
            return;
        }
        ads2.setVisibility(View.GONE);
        bannerads.setVisibility(View.VISIBLE);
        // The click opens qurekaUrl as a view intent pinned to one browser package, so initAds
        // must have loaded the URL first.
        bannerads.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qurekaUrl)).setPackage("com.android.chrome")));
    }

    public static void showNativeAd(Activity activity, ShimmerFrameLayout shimmer, FrameLayout adPlaceholder, ImageView bannerImage,
                                    CardView qurekaNative, RelativeLayout nativeAds, RelativeLayout sNativeAds, RecyclerView nativeMopub) {
        if (MyOneApplication.getUserBalance() != 0) {
            nativeAds.setVisibility(View.GONE);
            return;
        }
        // Free users see the house native card in place of the loading shimmer.
        shimmer.setVisibility(View.GONE);
        qurekaNative.setVisibility(View.VISIBLE);
    }

    /** No interstitial network is part of this app, so this only starts the intent. */
    public static void startActivityWithAd(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
