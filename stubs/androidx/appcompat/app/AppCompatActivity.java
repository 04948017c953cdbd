// Stand-in for the AppCompat base activity: a plain Activity that tells the process lifecycle of starts and stops.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class AppCompatActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        // Real ProcessLifecycleOwner tracks every activity without this call.
        ProcessLifecycleOwner.get().started(getApplication());
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().stopped();
    }
}
