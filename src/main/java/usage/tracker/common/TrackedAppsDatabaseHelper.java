/*
 * Opens tracked_apps.db at schema version 1; the table is created on first open, and with a single
 * version there is nothing to upgrade.
 */
package usage.tracker.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The tracked apps: package, name, daily limit in seconds, and whether today's limit was reached. */
public class TrackedAppsDatabaseHelper extends SQLiteOpenHelper {
    public TrackedAppsDatabaseHelper(Context context) {
        super(context, "tracked_apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // PACKAGE_NAME is the key, so there is one row per app; the flag defaults to 0 when an
        // insert omits it.
        db.execSQL("CREATE TABLE TRACKED_APPS (PACKAGE_NAME TEXT PRIMARY KEY, APP_NAME TEXT, USAGE_LIMIT INTEGER, IS_USAGE_EXCEEDED INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
