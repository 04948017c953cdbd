/*
 * Runs one pass of the usage-limit check: today's foreground seconds come from UsageStatsUtils,
 * the TRACKED_APPS rows not yet flagged are read, and each app that has reached its limit is
 * notified and flagged with 1. Flagged rows are left out of later queries until something sets
 * them back to 0, so repeated runs in a day do not notify twice.
 */
package com.dalnoren.instatrackerapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import f.j.b.h_2;

import java.util.Map;

import usage.tracker.common.TrackedAppsDatabaseHelper;
import usage.tracker.common.UsageStatsUtils;

/** Notifies once a day for each tracked app whose usage today has reached its limit. */
public class Insta_Tracker_BackgroundService extends h_2 {
    public static final int JOB_ID = 1000;

    @Override
    protected void e(Intent work) {
        Map<String, Integer> usage = UsageStatsUtils.getUsageTimes(this, null, UsageStatsUtils.startOfToday(), System.currentTimeMillis());
        NotificationManager notifications = getSystemService(NotificationManager.class);
        // Creating a channel that already exists is harmless, so doing it on every run keeps the
        // channel present before the first notify.
        notifications.createNotificationChannel(new NotificationChannel("usage_limit", "Usage limits", NotificationManager.IMPORTANCE_DEFAULT));

        TrackedAppsDatabaseHelper database = new TrackedAppsDatabaseHelper(this);
        SQLiteDatabase db = database.getWritableDatabase();
        Cursor apps = db.query("TRACKED_APPS", new String[]{"PACKAGE_NAME", "APP_NAME", "USAGE_LIMIT"}, "IS_USAGE_EXCEEDED = 0", null, null, null, null);
        while (apps.moveToNext()) {
            String packageName = apps.getString(0);
            Integer used = usage.get(packageName);
            // Reached means used >= limit, both in seconds: 3 s used against a 2 s limit notifies;
            // an app with no usage today has no entry and is skipped.
            if (used == null || used < apps.getInt(2)) {
                continue;
            }
            Notification notification = new Notification.Builder(this, "usage_limit")
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(apps.getString(1))
                    .setContentText("You have reached today's limit for " + apps.getString(1))
                    .build();
            // The package's hash is the notification id, so a repeated notify for the same app
            // replaces the old one instead of stacking.
            notifications.notify(packageName.hashCode(), notification);
            ContentValues cv = new ContentValues();
            cv.put("IS_USAGE_EXCEEDED", 1);
            db.update("TRACKED_APPS", cv, "PACKAGE_NAME = ?", new String[]{packageName});
        }
        apps.close();
        db.close();
        database.close();
    }
}
