/*
 * Performs one-time startup wiring: the first init call builds an Updater and stores it in the
 * ServiceRegistry singleton, registers activity tracking, caches display values in WindowInfo and
 * keeps the application context in ContextHolder.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import app.bootstrap.a.Updater;
import app.bootstrap.d.ActivityTracker;
import app.bootstrap.d.ContextHolder;
import app.bootstrap.d.ServiceRegistry;
import app.bootstrap.h.WindowInfo;

public final class AppInitializer {
    /**
     * Shared by every call to init; once its flag is set, later calls do nothing.
     */
    public static InitGuard initState = new InitGuard();
    /**
	 * 初始化所有服务
	 * @param context the context
	 */
    public static void init(Context context) {
        InitGuard guard = AppInitializer.initState;
        Context appCtx = context.getApplicationContext();
        Preconditions.checkNotNull(appCtx, "Application Context cannot be null");
        if (!guard.initialized) {
            // The flag is set before any service is built, so it stays set even if a step below
            // throws.
            guard.initialized = true;
            ServiceRegistry sr = ServiceRegistry.getInstance();
            Preconditions preconditions = new Preconditions();
            // With no looper argument, the Handler binds to the calling thread's Looper.
            Handler handler = new Handler();
            sr.updater = new Updater(handler, appCtx, preconditions, sr);

            ActivityTracker tracker = ActivityTracker.instance;
            // Only an Application can register lifecycle callbacks, so other contexts get no
            // activity tracking.
            if (appCtx instanceof Application) {
                ((Application) appCtx).registerActivityLifecycleCallbacks(tracker);
            }

            WindowInfo.density = appCtx.getResources().getDisplayMetrics().density;
            WindowInfo.windowManager = (WindowManager) appCtx.getSystemService(Context.WINDOW_SERVICE);

            ContextHolder.instance.context = appCtx.getApplicationContext();
        }
    }
	
}
