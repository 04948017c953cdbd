/*
 * A process-wide singleton that follows resume and pause, once registered as lifecycle callbacks,
 * to keep the foreground activity in current, or null when none is resumed.
 */
package app.bootstrap.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the activity the user is on. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();
    public Activity current;

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the one held, so a late pause of an older
        // activity cannot wipe a newer one already resumed.
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
