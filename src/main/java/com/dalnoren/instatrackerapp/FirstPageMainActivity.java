/*
 * Binds two buttons from the layout to screen changes, each routed through
 * SplashLaunchActivity.startActivityWithAd instead of a direct startActivity.
 */
package com.dalnoren.instatrackerapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnoren.instatrackerapp.dalnoren_splash.Insta_Tracker_Home;

/** The main page: the tracker and the premium screen. */
public class FirstPageMainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
        // The shared ad helper currently just starts the given intent, so the target screen opens
        // at once.
        findViewById(R.id.tracker).setOnClickListener(v -> SplashLaunchActivity.startActivityWithAd(this, new Intent(this, Insta_Tracker_Home.class)));
        findViewById(R.id.premium).setOnClickListener(v -> SplashLaunchActivity.startActivityWithAd(this, new Intent(this, PremiumRemoveAdsActivity.class)));
    }
}
