/*
 * Shows a single text view built in code and schedules its own close.
 */
package com.dalnoren.instatrackerapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Thanks the user, then closes itself, the last screen of its task. */
public class AppThankYouActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView thanks = new TextView(this);
        thanks.setText(R.string.thank_you);
        setContentView(thanks);
        // Posted on the main looper, so finish runs on the UI thread about 1.5 s after creation;
        // the tests idle two seconds to get past it.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 1500);
    }
}
