package com.dalnoren.instatrackerapp;

import f.r.f_2;
import f.r.g_2;
import f.r.k_2;
import f.r.p;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements f_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(k_2 owner, g_2.a event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The catch-all pass does nothing, so onStart runs only for the specific event.
            return;
        }
        if (event == g_2.a.ON_START) {
            if (hasLogger) {
                // each method is only dispatched once per logger
                Integer calledMask = logger.a.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 records onStart in the logger's map. It is set before the check, so a
                // repeat dispatch with the same logger returns early. Without a logger, every
                // dispatch calls onStart.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
