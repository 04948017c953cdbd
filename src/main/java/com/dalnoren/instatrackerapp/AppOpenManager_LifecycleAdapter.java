package com.dalnoren.instatrackerapp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The catch-all pass does nothing, so onStart runs only for the specific event.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // each method is only dispatched once per logger
                // The logger records bit 1 for onStart, so a repeat dispatch with the same logger
                // returns early. Without a logger, every dispatch calls onStart.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
