/*
 * Robolectric tests for the usage tracker. Helpers seed the shadow usage-stats service with
 * foreground and background events and the TRACKED_APPS table with rows. The screens, the check
 * service and the reset receiver are then run against that data. Times are measured from now,
 * captured when each test instance is built.
 */
package com.dalnoren.instatrackerapp;

import static android.app.usage.UsageEvents.Event.MOVE_TO_BACKGROUND;
import static android.app.usage.UsageEvents.Event.MOVE_TO_FOREGROUND;
import static com.dalnoren.instatrackerapp.AppTest.next;
import static com.dalnoren.instatrackerapp.AppTest.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.os.Process;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ListView;

import com.dalnoren.instatrackerapp.dalnoren_splash.Insta_Tracker_Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import usage.tracker.common.TrackedAppsDatabaseHelper;
import usage.tracker.common.UsageStatsUtils;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final long now = System.currentTimeMillis();
    /**
     * 24 hours in milliseconds, used to place events on yesterday.
     */
    final long day = 24 * 3600 * 1000L;

    void use(String packageName, long from, long to) {
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        // Each call adds a matching foreground/background pair, so the session counts as to minus
        // from.
        shadowOf(usage).addEvent(packageName, from, MOVE_TO_FOREGROUND);
        shadowOf(usage).addEvent(packageName, to, MOVE_TO_BACKGROUND);
    }

    long trackedCount(String where) {
        // A null where counts every row.
        return DatabaseUtils.queryNumEntries(new TrackedAppsDatabaseHelper(app).getReadableDatabase(), "TRACKED_APPS", where);
    }

    void track(String packageName, int limit, int exceeded) {
        // Values follow column order: the package, a name made of "App " plus the package, the
        // limit in seconds, and the flag.
        new TrackedAppsDatabaseHelper(app).getWritableDatabase().execSQL("INSERT INTO TRACKED_APPS VALUES (?, ?, ?, ?)",
                new Object[]{packageName, "App " + packageName, limit, exceeded});
    }

    @Test
    public void homeAsksForStorageAndStartsTheTracker() {
        Insta_Tracker_Home home = open(Insta_Tracker_Home.class);
        // Opening home must request the storage permission with code 124.
        assertEquals(124, shadowOf(home).getLastRequestedPermission().requestCode);
        home.findViewById(R.id.ivstart).performClick();
        // the user denies the storage request
        shadowOf(home).internalCallDispatchActivityResult("@android:requestPermissions:", 124, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // After the denial, home must close and start an activity for result with code 1020.
        assertTrue(home.isFinishing());
        assertEquals(1020, shadowOf(home).getNextStartedActivityForResult().requestCode);
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // denied for good, then cancelled: no new prompt
        home.onRequestPermissionsResult(1001, read, new int[]{PackageManager.PERMISSION_DENIED});
        home.onRequestPermissionsResult(1001, new String[0], new int[0]);
        // Neither result may prompt again, so the last request is still the original 124.
        assertEquals(124, shadowOf(home).getLastRequestedPermission().requestCode);
        // Once a rationale should be shown, the same denial must prompt again with 1001.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(read[0], true);
        home.onRequestPermissionsResult(1001, read, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1001, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void mainListShowsTodaysUsageAndTracksALimit() {
        // com.a gets 3 s today and com.b gets 1 s.
        use("com.a", now - 5000, now - 2000);
        use("com.b", now - 9000, now - 8000);
        // One hour after yesterday's midnight; this 3723 s session lies before today's start and
        // must not count.
        long yesterday = UsageStatsUtils.startOfToday() - day + 3600000;
        use("com.a", yesterday, yesterday + 3723000);
        // an app still in the foreground counts too
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent("com.c", now - 10000, MOVE_TO_FOREGROUND);
        Insta_Tracker_MainActivity main = open(Insta_Tracker_MainActivity.class);
        ListView list = main.findViewById(R.id.usage_list);
        // Three apps: com.c open about 10 s, com.a at 3 s and com.b at 1 s, so position 1 is
        // com.a; the uninstalled package shows its own name.
        assertEquals(3, list.getCount());
        assertEquals("com.a  0h 0m 3s", list.getItemAtPosition(1));
        // One alarm for the periodic check and one for the midnight reset.
        assertEquals(2, shadowOf(app.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().size());

        // A long-press on com.b with an empty field must only show the toast.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets queued main-looper work run before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("Enter a limit in minutes", ShadowToast.getTextOfLatestToast());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        AlertDialog limit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(limit).getView()).setText("1");
        limit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, trackedCount(null));
        // One minute entered for com.a is stored as 60 seconds.
        assertEquals(1, trackedCount("PACKAGE_NAME = 'com.a' AND USAGE_LIMIT = 60"));

        // the chart: seven days, today's bar last, durations as labels
        list.performItemClick(null, 1, 1);
        // Pins the clock to the same now the events were placed against, so the day boundaries
        // line up.
        SystemClock.setCurrentTimeMillis(now);
        Insta_Tracker_ChartActivity chart = Robolectric.buildActivity(Insta_Tracker_ChartActivity.class,
                next(main, Insta_Tracker_ChartActivity.class)).setup().get();
        assertEquals("com.a", chart.appNameView.getText().toString());
        g.c.a.a.e.b bars = chart.barChart.getData().j.get(0);
        assertEquals(7, bars.entries.size());
        // Today's 3 s sit at x 6, the last of seven, and the next entry holds yesterday's 3723 s.
        assertEquals(6, bars.entries.get(0).xIndex);
        assertEquals(3, bars.entries.get(0).value, 0);
        assertEquals(3723, bars.entries.get(1).value, 0);
        // The label formatter renders 3723 as 1h 2m 3s and zero as 0s.
        assertEquals("1h 2m 3s", bars.formatter.a(3723, null, 0, null));
        assertEquals("0s", bars.formatter.a(0, null, 0, null));
        assertEquals(7, chart.barChart.getData().xLabels.size());
        assertNotEquals("You need to give usage access!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chartSaysWhenUsageAccessIsMissing() {
        // MODE_IGNORED is not MODE_ALLOWED, so hasUsageAccess reports no access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        open(Insta_Tracker_ChartActivity.class);
        assertEquals("You need to give usage access!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usageCheckNotifiesOncePerApp() {
        // Limits are in seconds: com.a's 2 s is passed by its 3 s of use, while com.b's 60 s is
        // never reached because it has no usage.
        track("com.a", 2, 0);
        track("com.b", 60, 0);
        use("com.a", now - 5000, now - 2000);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int round = 0; round < 2; round++) {
            // The service intent the receiver started becomes the work for the check service.
            new Insta_Tracker_NotificationReceiver().onReceive(app, new Intent());
            Intent work = shadowOf(app).getNextStartedService();
            Robolectric.buildService(Insta_Tracker_BackgroundService.class, work).create().startCommand(0, 1);
            // Still one after the second round: com.a was flagged in the first round, so the
            // second query skips it.
            assertEquals(1, shadowOf(notifications).size());
        }
        assertEquals("App com.a", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
        // Only com.a is flagged.
        assertEquals(1, trackedCount("IS_USAGE_EXCEEDED = 1"));
    }

    @Test
    public void dailyResetClearsEveryFlag() {
        track("com.a", 2, 1);
        track("com.b", 2, 1);
        // The reset must clear the flag on every row, not just one.
        new Insta_Tracker_ResetDataReceiver().onReceive(app, new Intent());
        assertEquals(0, trackedCount("IS_USAGE_EXCEEDED = 1"));
    }
}
