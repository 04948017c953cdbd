/*
 * Application startup: it creates the shared billing helper, sets up OneSignal push messaging and
 * the ads SDK, and registers an app-open ad manager. It then opens the "my" shared preferences
 * into static fields. The static getUserBalance and setUserBalance store the purchase state that
 * other screens read.
 */
package com.dalnoren.instatrackerapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.bootstrap.AppInitializer;

import com.onesignal.OneSignal;

import f.u.b.a.x0.a;

import g.d.b.c.a.z.b;
import g.d.b.c.a.z.c;

import l.b.a.a.f_2;

public class MyOneApplication extends Application {

    /**
     * One billing helper per process; PremiumRemoveAdsActivity reaches it by casting the
     * application.
     */
    public final f_2 billingHelper = new f_2(this, new f_2.h_2() {
        // the stored key is XOR-encoded with a fixed text
        @Override
        public String d() {
            final char[] ENOCODE_KEY = "owner@mail.example".toCharArray();

            char[] SIGNATURE = new String(Base64.decode("", 0)).toCharArray();
            // Each decoded char is XORed with the key char at index mod key length. The key text
            // has 18 chars, so index 20 uses key char 2.
            for (int signatureIndex = 0; signatureIndex < SIGNATURE.length; signatureIndex++) {
                SIGNATURE[signatureIndex] = (char) (SIGNATURE[signatureIndex] ^ ENOCODE_KEY[signatureIndex % ENOCODE_KEY.length]);
            }
            return new String(SIGNATURE);
        }
    });

    /**
     * Both stay null until onCreate runs, so the balance accessors must not be called before then.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;

    public static Integer getUserBalance() {
        // Returns 0 when nothing has been stored yet.
        return preferences.getInt("user_balance", 0);
    }

    public static void setUserBalance(Integer balance) {
        // commit writes synchronously, so a read right after sees the new value.
        preferencesEditor.putInt("user_balance", balance).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_APP_ID");

        a.t(this, new c() {
            @Override
            public void a(b initializationStatus) {}
        });
        new AppOpenManager(this);

        // The preferences are set after the SDK setup and before AppInitializer.init.
        preferences = getSharedPreferences("my", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        AppInitializer.init(this);
    }
}
