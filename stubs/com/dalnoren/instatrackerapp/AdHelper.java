// Stand-in for the ad network's back-press hook; no ad network runs here, so it does nothing.
package com.dalnoren.instatrackerapp;

public class AdHelper {
    public static void onBackPressed() {
    }
}
