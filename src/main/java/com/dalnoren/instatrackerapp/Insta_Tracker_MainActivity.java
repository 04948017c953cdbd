/*
 * Builds today's usage list once in onCreate: UsageStatsUtils supplies seconds per package since
 * local midnight, the entries are sorted longest first, and packages, names and display rows are
 * filled in that order, so one list position indexes all three. A tap opens the chart for that
 * position's package. A long-press asks for a daily limit stored in TRACKED_APPS. The screen also
 * registers the periodic check alarm and the midnight reset alarm.
 */
package com.dalnoren.instatrackerapp;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import usage.tracker.common.TrackedAppsDatabaseHelper;
import usage.tracker.common.UsageStatsUtils;

/** Today's usage per app. A tap opens the app's chart, a long-press sets its daily limit. */
public class Insta_Tracker_MainActivity extends AppCompatActivity {
    /**
     * Parallel to names and to the adapter rows; a list position indexes all of them, and they are
     * filled only in onCreate.
     */
    public final List<String> packages = new ArrayList<>();
    public final List<String> names = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insta_tracker_activity_main);

        Map<String, Integer> usage = UsageStatsUtils.getUsageTimes(this, null, UsageStatsUtils.startOfToday(), System.currentTimeMillis());
        List<Map.Entry<String, Integer>> byTime = new ArrayList<>(usage.entrySet());
        // Descending by seconds: with com.c at 10 s, com.a at 3 s and com.b at 1 s the rows read
        // c, a, b.
        byTime.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> app : byTime) {
            int[] hms = UsageStatsUtils.toHoursMinutesSeconds(app.getValue());
            packages.add(app.getKey());
            names.add(appName(app.getKey()));
            // Reads the name just appended, giving for example "com.a  0h 0m 3s" for 3 seconds
            // when the package has no label.
            rows.add(names.get(names.size() - 1) + "  " + hms[0] + "h " + hms[1] + "m " + hms[2] + "s");
        }

        ListView list = findViewById(R.id.usage_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, Insta_Tracker_ChartActivity.class)
                .putExtra("packageName", packages.get(position)).putExtra("appName", names.get(position))));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            askDailyLimit(position);
            return true;
        });
        scheduleChecks();
    }

    private String appName(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed falls back to its own name, so a row never lacks a
            // label.
            return packageName;
        }
    }

    private void askDailyLimit(final int position) {
        final EditText minutes = new EditText(this);
        minutes.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle("Daily limit for " + names.get(position) + " (minutes)")
                .setView(minutes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String limit = minutes.getText().toString().trim();
                    // Blank input is rejected with a toast and nothing is written, while the
                    // dialog still closes as positive buttons do.
                    if (limit.isEmpty()) {
                        Toast.makeText(this, "Enter a limit in minutes", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ContentValues cv = new ContentValues();
                    cv.put("PACKAGE_NAME", packages.get(position));
                    cv.put("APP_NAME", names.get(position));
                    // Minutes are stored as seconds, the unit getUsageTimes returns, so "1"
                    // becomes 60.
                    cv.put("USAGE_LIMIT", Integer.parseInt(limit) * 60);
                    cv.put("IS_USAGE_EXCEEDED", 0);
                    TrackedAppsDatabaseHelper database = new TrackedAppsDatabaseHelper(this);
                    // PACKAGE_NAME is the primary key, so setting a limit again replaces the row
                    // and also resets its exceeded flag to 0.
                    database.getWritableDatabase().insertWithOnConflict("TRACKED_APPS", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    database.close();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The usage check every quarter of an hour, and the reset of the flags each midnight. */
    private void scheduleChecks() {
        AlarmManager alarms = getSystemService(AlarmManager.class);
        // The check broadcast repeats every 15 minutes starting now and wakes the device, though
        // the system may shift inexact alarms.
        PendingIntent check = PendingIntent.getBroadcast(this, 0, new Intent(this, Insta_Tracker_NotificationReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, check);
        PendingIntent reset = PendingIntent.getBroadcast(this, 1, new Intent(this, Insta_Tracker_ResetDataReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        // The first reset is at the next local midnight and then repeats daily; plain RTC does not
        // wake the device, so a sleeping device runs it on its next wake.
        alarms.setInexactRepeating(AlarmManager.RTC, UsageStatsUtils.startOfToday() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reset);
    }
}
