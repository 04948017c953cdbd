package com.dalnoren.instatrackerapp;

import android.content.Intent;
import android.os.Bundle;

import com.dalnoren.instatrackerapp.dalnoren_splash.Insta_Tracker_Home;

import f.b.c.j_2;

/** The main page: the tracker and the premium screen. */
public class FirstPageMainActivity extends j_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
        findViewById(R.id.tracker).setOnClickListener(v -> SplashLaunchActivity.startActivityWithAd(this, new Intent(this, Insta_Tracker_Home.class)));
        findViewById(R.id.premium).setOnClickListener(v -> SplashLaunchActivity.startActivityWithAd(this, new Intent(this, PremiumRemoveAdsActivity.class)));
    }
}
