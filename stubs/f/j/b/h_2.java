// Stand-in for JobIntentService: the enqueuer h_3 starts the service with the work, the
// service does it in e(intent) and stops.
package f.j.b;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class h_2 extends Service {
    public static final Object f = new Object();

    public static h_3 b(Context context, ComponentName component, boolean hasJobId, int jobId) {
        return new h_3() {
            @Override
            public void b(int id) {
                if (id != jobId) {
                    throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
                }
            }

            @Override
            public void a(Intent work) {
                context.startService(new Intent(work).setComponent(component));
            }
        };
    }

    protected abstract void e(Intent work);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on the main thread, unlike JobIntentService, which does the work on a background
        // thread.
        e(intent);
        stopSelf(startId);
        // The library returns START_REDELIVER_INTENT.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract static class h_3 {
        public abstract void b(int id);

        public abstract void a(Intent work);
    }
}
