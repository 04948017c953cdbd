// Stand-in for the AppCompat base activity: a plain Activity that tells the process lifecycle of starts and stops.
package f.b.c;

import android.app.Activity;

import f.r.t;

public class j_2 extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        t.i.started(getApplication());
    }

    @Override
    protected void onStop() {
        super.onStop();
        t.i.stopped();
    }
}
