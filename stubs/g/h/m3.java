// Stand-in for the push service's SDK; no push service runs here.
package g.h;

import android.content.Context;

public class m3 {
    public enum r { NONE, VERBOSE }

    public static void Q(r logLevel, r visualLevel) {
    }

    public static void z(Context context) {
    }

    public static void O(String appId) {
    }
}
