/*
 * Shows the home screen, with banner and native ads placed through SplashLaunchActivity, and asks
 * for storage read and write access. onCreate sets the layout and direction, starts ads, fills
 * both ad areas, then asks for storage access only if either permission is missing. The answer
 * returns to onRequestPermissionsResult under code 124, which closes the screen if either
 * permission is refused. start opens Insta_Tracker_MainActivity, and QurekaAds opens the URL held
 * in SplashLaunchActivity.qurekaUrl.
 */
package com.dalnoren.instatrackerapp.dalnoren_splash;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnoren.instatrackerapp.AdHelper;
import com.dalnoren.instatrackerapp.Insta_Tracker_MainActivity;
import com.dalnoren.instatrackerapp.R;
import com.dalnoren.instatrackerapp.SplashLaunchActivity;

import java.util.HashMap;
import java.util.Map;

public class Insta_Tracker_Home extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insta_tracker_activity_home);
        // parseBoolean yields true only for the text "true" in any case, so any other resource
        // value keeps the default layout direction.
        boolean b = Boolean.parseBoolean(getString(R.string.isRTL));
        if (b) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Ads are started here before the banner and native calls below, which run against this
        // same activity.
        SplashLaunchActivity.initAds(Insta_Tracker_Home.this);
        RelativeLayout btm10 = findViewById(R.id.btm10);
        RelativeLayout addbanner = findViewById(R.id.ads2);
        ImageView banner = findViewById(R.id.bannerads);
        SplashLaunchActivity.showBannerAd(Insta_Tracker_Home.this, btm10, addbanner, banner);

        ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_300);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        ImageView bannerImage = findViewById(R.id.banner_image);
        CardView qurekanative = findViewById(R.id.qurekanative);
        RelativeLayout rel = findViewById(R.id.nativeAds);
        RelativeLayout rvLayout = findViewById(R.id.sNativeAds);
        RecyclerView recyclerView = findViewById(R.id.nativemopub);
        // All seven views from the layout go to showNativeAd together, so each id must exist in
        // insta_tracker_activity_home.
        SplashLaunchActivity.showNativeAd(Insta_Tracker_Home.this, shimmer, fl_adplaceholder, bannerImage, qurekanative, rel, rvLayout, recyclerView);
        // One missing permission is enough to ask for both at once; the answer arrives in
        // onRequestPermissionsResult under code 124.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 124);
        }
    }

    public void QurekaAds(View view) {
        Intent in = new Intent(Intent.ACTION_VIEW);
        in.setData(Uri.parse(SplashLaunchActivity.qurekaUrl));
        // The intent is limited to that one browser package, so startActivity throws
        // ActivityNotFoundException when that package is not installed.
        in.setPackage("com.android.chrome");
        startActivity(in);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; AdHelper runs first and finish then closes this
        // screen.
        AdHelper.onBackPressed();
        finish();
    }

    public void start(View view) {
        Intent in = new Intent(Insta_Tracker_Home.this, Insta_Tracker_MainActivity.class);
        // This class does not override onActivityResult, so the result for code 1020 is not read
        // here.
        startActivityForResult(in, 1020);
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(final int permsRequestCode, final String[] permissions, final int[] grantResults) {
        switch (permsRequestCode) {
            case 124:
                // Both storage permissions count as granted unless the results say otherwise
                final Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
                // Returned results overwrite the defaults; an empty array from a cancelled request
                // leaves both at 0, which equals PERMISSION_GRANTED.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Both map values unbox to int here; each is present because both keys were put
                // above.
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0 && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                    Log.d("ABSOLUTE", "d");
                } else {
                    // On earlier versions a refusal is only passed over, and the screen stays
                    // open.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My globale_App cannot run without Storage Permissions.\nRelaunch My globale_App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
                break;
            case 1001:
                // Ask again while read access is still missing and may still be asked for;
                // empty results mean the request was cancelled
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        return;
                    }
                    // Asking again with code 1001 brings the answer back to this case, so the
                    // prompt repeats until read access is granted or the user stops being asked.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);

                }
                break;
            default:
                // Any other request code is passed to the AppCompatActivity handling.
                super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
                break;
        }
    }
}
