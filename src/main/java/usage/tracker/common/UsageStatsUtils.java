/*
 * Static helpers over the usage-stats and app-ops services. They check usage access and replay
 * foreground and background events into seconds per package. Two time helpers split seconds into
 * hours, minutes and seconds and find local midnight.
 */
package usage.tracker.common;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class UsageStatsUtils {
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; a default, ignored or errored mode all report no access.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** Seconds in the foreground between start and end, by package; every package when packageName is null. */
    public static Map<String, Integer> getUsageTimes(Context context, String packageName, long start, long end) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents events = manager.queryEvents(start, end);
        UsageEvents.Event event = new UsageEvents.Event();
        Map<String, Long> foregroundSince = new HashMap<>();
        Map<String, Long> millis = new HashMap<>();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            String app = event.getPackageName();
            if (packageName != null && !packageName.equals(app)) {
                continue;
            }
            // A background event with no earlier foreground in the window is dropped, so time from
            // before start is not counted; a second foreground overwrites the first start time.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foregroundSince.put(app, event.getTimeStamp());
            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND && foregroundSince.containsKey(app)) {
                // Example: a foreground at now-5000 and a background at now-2000 add 3000 ms.
                millis.merge(app, event.getTimeStamp() - foregroundSince.remove(app), Long::sum);
            }
        }
        // an app still in the foreground counts up to the end, or up to now
        long until = Math.min(end, System.currentTimeMillis());
        for (Map.Entry<String, Long> open : foregroundSince.entrySet()) {
            // Clamped at zero for an open session stamped after until.
            millis.merge(open.getKey(), Math.max(0, until - open.getValue()), Long::sum);
        }
        Map<String, Integer> seconds = new HashMap<>();
        for (Map.Entry<String, Long> used : millis.entrySet()) {
            // Truncates to whole seconds, so 2999 ms counts as 2.
            seconds.put(used.getKey(), (int) (used.getValue() / 1000));
        }
        return seconds;
    }

    public static int[] toHoursMinutesSeconds(int seconds) {
        // 3723 gives {1, 2, 3}; the minutes come from the remainder left after whole hours.
        return new int[]{seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }

    public static long startOfToday() {
        // Midnight of the current date in the default time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }
}
