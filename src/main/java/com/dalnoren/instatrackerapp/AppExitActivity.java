/*
 * Builds an exit screen that shows a banner ad and a native ad through the static helpers on
 * SplashLaunchActivity, then lets the user either leave or go back. The exit button opens the
 * thank-you screen in a fresh task and finishes this screen. The back button goes to the main page
 * through the ad-wrapped launcher. The hardware back key hands off to AdHelper and then closes
 * this activity.
 */
package com.dalnoren.instatrackerapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class AppExitActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_app);

        // Colouring the status bar needs API 21 or later, and setStatusBarColor only takes effect
        // once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Ad setup runs before the banner and native helpers that follow.
        SplashLaunchActivity.initAds(AppExitActivity.this);

        RelativeLayout btm10 = findViewById(R.id.btm10);
        RelativeLayout ads2 = findViewById(R.id.ads2);
        ImageView banner = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAd(AppExitActivity.this,btm10,ads2,banner);

        ShimmerFrameLayout shimmer1 = findViewById(R.id.shimmer_300);
        FrameLayout frame = findViewById(R.id.fl_adplaceholder);
        ImageView image = findViewById(R.id.banner_image);
        CardView install_card = findViewById(R.id.qurekanative);
        RelativeLayout nativelayout = findViewById(R.id.nativeAds);
        RelativeLayout startapplayout = findViewById(R.id.sNativeAds);
        RecyclerView nativerecycler = findViewById(R.id.nativemopub);
        // The same seven placeholder views are looked up again in FBAdsActivity's exit dialog, so
        // both layouts must keep these ids.
        SplashLaunchActivity.showNativeAd(AppExitActivity.this,shimmer1,frame,image,install_card,nativelayout,startapplayout,nativerecycler);

        //Exit Through Click
        /* Application Want To Exit Through Click */
        RelativeLayout exitApplication = findViewById(R.id.exitapp);
        RelativeLayout back = findViewById(R.id.back);

        exitApplication.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(final View v) {
                Intent thankYou= new Intent(getApplicationContext(),AppThankYouActivity.class);
                // NEW_TASK together with CLEAR_TASK wipes the existing task, so the thank-you
                // screen becomes its only activity and back cannot return here.
                thankYou.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(thankYou);
                finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // This activity is not finished, so it stays on the back stack under the main
                // page.
                Intent back = new Intent(AppExitActivity.this,FirstPageMainActivity.class);
                SplashLaunchActivity.startActivityWithAd(AppExitActivity.this,back);
            }
        });

    }

    /**
     * Has the public, single-View signature that an android:onClick attribute in a layout
     * requires. setPackage limits the intent to that one browser, so startActivity throws
     * ActivityNotFoundException on a device without it.
     */
    public void QurekaAds(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashLaunchActivity.qurekaUrl));
        intent.setPackage("com.android.chrome");
        startActivity(intent);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, and finish alone closes the screen after AdHelper
        // runs.
        AdHelper.onBackPressed();
        finish();
    }


}
