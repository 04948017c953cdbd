/*
 * A test that prints instead of asserting: it lets the launcher start, rebuilds whatever screen
 * the launcher opened from that intent, and writes the visible texts of that screen and any open
 * dialog to standard output.
 */
package com.dalnoren.instatrackerapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as Android would and prints the screen that the launcher opens, with its texts. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent next = Shadows.shadowOf(Robolectric.buildActivity(SplashLaunchActivity.class).setup().get()).getNextStartedActivity();
        // The class is loaded by name from the intent's component, so the printout follows
        // whatever screen the launcher chose.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView());
    }

    static void print(View view) {
        // An invisible or gone view hides its whole subtree, so none of its children print.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
