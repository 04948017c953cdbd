/*
 * When any broadcast arrives, queues an intent for Insta_Tracker_BackgroundService as work under
 * that service's fixed JOB_ID.
 */
package com.dalnoren.instatrackerapp;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import f.j.b.h_2;

public class Insta_Tracker_NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, Insta_Tracker_BackgroundService.class);

        int jobId = Insta_Tracker_BackgroundService.JOB_ID;
        ComponentName component = new ComponentName(context, Insta_Tracker_BackgroundService.class);

        // enqueue the work for the background service
        synchronized (h_2.f) {
            h_2.h_3 hw = h_2.b(context, component, true, jobId);
            hw.b(jobId);
            hw.a(i);
        }

    }
}
