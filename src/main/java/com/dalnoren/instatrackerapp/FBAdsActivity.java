/*
 * Runs the start screen: it draws a native ad, asks once for privacy-policy acceptance, and sends
 * the user on to the main page through the ad-wrapped launcher. The hardware back key does not
 * close the screen. Instead it builds a confirmation dialog with its own native ad. Yes leads to
 * AppExitActivity through the same launcher, and No only closes the dialog. Native ads on the
 * screen and in the dialog use the same SplashLaunchActivity helper with the same set of view ids.
 */
package com.dalnoren.instatrackerapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import tracker.ads.callbacks.PrivacyAcceptListener;

public class FBAdsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_ads);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Ad setup runs before the native ad helper below.
        SplashLaunchActivity.initAds(FBAdsActivity.this);

        ShimmerFrameLayout shimmer1 = findViewById(R.id.shimmer_300);
        FrameLayout frame = findViewById(R.id.fl_adplaceholder);
        ImageView image = findViewById(R.id.banner_image);
        CardView install_card = findViewById(R.id.qurekanative);
        RelativeLayout nativelayout = findViewById(R.id.nativeAds);
        RelativeLayout startapplayout = findViewById(R.id.sNativeAds);
        RecyclerView nativerecycler = findViewById(R.id.nativemopub);
        SplashLaunchActivity.showNativeAd(FBAdsActivity.this,shimmer1,frame,image,install_card,nativelayout,startapplayout,nativerecycler);

        // The stored value decides whether the privacy popup appears. The key defaults to 0, so a
        // fresh install shows it, and any nonzero value skips it.
        Integer usercheck = MyOneApplication.preferences.getInt("user_onetime",0);

        if (usercheck == 0)
        {
            final Dialog dialog = new Dialog(FBAdsActivity.this);
            dialog.setContentView(R.layout.popup_privacy_policy);
            // With cancelling off, neither the back key nor an outside touch can close the popup.
            // Only the accept button's listener can act on it.
            dialog.setCancelable(false);
            final AppCompatButton btnSubmit = dialog.findViewById(R.id.btnAccept);
            btnSubmit.setOnClickListener(new PrivacyAcceptListener(FBAdsActivity.this, dialog));

            dialog.show();

        }

        final ImageView btn_next = findViewById(R.id.btnStart);
        btn_next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                Intent next = new Intent(FBAdsActivity.this, FirstPageMainActivity.class);
                // The start screen is not finished, so back from the main page can return here.
                SplashLaunchActivity.startActivityWithAd(FBAdsActivity.this,next);
            }
        });
    }

    public void QurekaAds(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashLaunchActivity.qurekaUrl));
        intent.setPackage("com.android.chrome");
        startActivity(intent);
    }


    @Override
    public void onBackPressed()
    {

        // super.onBackPressed is never called, so the back key always opens this dialog instead of
        // closing the activity. A new dialog is built on each press.
        Dialog exitDialog = new Dialog(FBAdsActivity.this,R.style.DialogTheme);
        exitDialog.setContentView(R.layout.popup_dialog_exit);
        exitDialog.setCancelable(false);
        LinearLayout exitLayout = exitDialog.findViewById(R.id.dialogexit);
        //load animation///
        Animation aniFade;
        aniFade = AnimationUtils.loadAnimation(FBAdsActivity.this, R.anim.slide_up);
        // The animation is attached before show(), so it plays when the dialog first appears.
        exitLayout.setAnimation(aniFade);

        ShimmerFrameLayout shimmer1 = exitDialog.findViewById(R.id.shimmer_300);
        FrameLayout frame = exitDialog.findViewById(R.id.fl_adplaceholder);
        ImageView image = exitDialog.findViewById(R.id.banner_image);
        CardView install_card = exitDialog.findViewById(R.id.qurekanative);
        RelativeLayout nativelayout = exitDialog.findViewById(R.id.nativeAds);
        RelativeLayout startapplayout = exitDialog.findViewById(R.id.sNativeAds);
        RecyclerView nativerecycler = exitDialog.findViewById(R.id.nativemopub);
        // The views come from the dialog, not the activity, while the activity is still passed as
        // the context.
        SplashLaunchActivity.showNativeAd(FBAdsActivity.this,shimmer1,frame,image,install_card,nativelayout,startapplayout,nativerecycler);

        ImageView yesbutton = exitDialog.findViewById(R.id.yes);
        ImageView no_button = exitDialog.findViewById(R.id.no);

        yesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first so it does not stay on screen over this activity.
                exitDialog.dismiss();
                Intent yesintent = new Intent(FBAdsActivity.this,AppExitActivity.class);
                // This activity stays on the back stack. The exit screen's own back button leads
                // to FirstPageMainActivity, not here.
                SplashLaunchActivity.startActivityWithAd(FBAdsActivity.this,yesintent);
            }
        });

        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user stays on the start screen, and the next back press builds a fresh
                // dialog.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }
}
