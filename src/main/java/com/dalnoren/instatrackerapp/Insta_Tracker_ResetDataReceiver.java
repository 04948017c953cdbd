/*
 * When the broadcast arrives, sets IS_USAGE_EXCEEDED to 0 in every TRACKED_APPS row, so all
 * tracked apps start out as not over their limit.
 */
package com.dalnoren.instatrackerapp;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import usage.tracker.common.TrackedAppsDatabaseHelper;

public class Insta_Tracker_ResetDataReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // clear the usage-exceeded flag of all tracked apps
        TrackedAppsDatabaseHelper database = new TrackedAppsDatabaseHelper(context);
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("IS_USAGE_EXCEEDED", 0);

        // A null where clause updates every row, whatever its value was before.
        db.update("TRACKED_APPS", cv, null, null);

        // The database is closed first, then the helper that opened it.
        db.close();
        database.close();
    }
}
