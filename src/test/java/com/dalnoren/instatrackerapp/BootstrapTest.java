/*
 * Checks that application start has already run AppInitializer, that a second init keeps the same
 * services and rejects a null application context, and what a score fed many samples settles at.
 */
package com.dalnoren.instatrackerapp;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import app.bootstrap.AppInitializer;
import app.bootstrap.a.Updater;
import app.bootstrap.d.ContextHolder;
import app.bootstrap.d.ServiceRegistry;
import app.bootstrap.h.WindowInfo;

import com.startapp.a.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {
    @Test
    public void startSetsUpTheServicesOnce() {
        Context app = RuntimeEnvironment.getApplication();
        Updater updater = ServiceRegistry.getInstance().updater;
        assertNotNull(updater);
        assertNotNull(WindowInfo.windowManager);
        assertTrue(WindowInfo.density > 0);
        assertNotNull(ContextHolder.instance.context);
        // A repeat init with the same application must leave the registered Updater untouched.
        AppInitializer.init(app);
        assertSame(updater, ServiceRegistry.getInstance().updater);
        try {
            // The wrapper reports a null application context, which init must reject with
            // Preconditions' message even after setup has already run.
            AppInitializer.init(new ContextWrapper(app) {
                @Override
                public Context getApplicationContext() {
                    return null;
                }
            });
            fail();
        } catch (NullPointerException e) {
            assertEquals("Application Context cannot be null", e.getMessage());
        }
    }

    @Test
    public void scoreMovesSlowlyAndStaysLowerForLargeSamples() {
        c calm = new c();
        c busy = new c();
        // One (0, 0) sample must barely move the score; 20,001 of them must bring it to about 1,
        // while 20,000 of (20, 1) settle near 0.4.
        calm.a(0, 0);
        assertTrue(calm.a() < 0.001);
        for (int i = 0; i < 20000; i++) {
            calm.a(0, 0);
            busy.a(20, 1);
        }
        assertEquals(1, calm.a(), 0.01);
        assertEquals(0.4, busy.a(), 0.01);
    }
}
