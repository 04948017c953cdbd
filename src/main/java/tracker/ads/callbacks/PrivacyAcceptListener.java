/*
 * Stores user_onetime as 1 through MyOneApplication's editor with a synchronous commit before
 * dismissing, so the value is written by the time the dialog closes.
 */
package tracker.ads.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalnoren.instatrackerapp.MyOneApplication;

/** The privacy dialog's accept button: remembers the answer, so the dialog shows only once. */
public class PrivacyAcceptListener implements View.OnClickListener {
    private final Dialog dialog;

    public PrivacyAcceptListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MyOneApplication.preferencesEditor.putInt("user_onetime", 1).commit();
        dialog.dismiss();
    }
}
