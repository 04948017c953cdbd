/*
 * Static, mutable display values; density is zero and windowManager null until assigned.
 */
package app.bootstrap.h;

import android.view.WindowManager;

public final class WindowInfo {
    public static float density;
    public static WindowManager windowManager;
}
