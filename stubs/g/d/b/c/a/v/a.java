// Stand-in for the ads SDK's AppOpenAd: loads from its input alone, and showing reports shown, then closed.
package g.d.b.c.a.v;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import g.d.b.c.a.f_2;
import g.d.b.c.a.l;
import g.d.b.c.a.o;

public class a {
    private l callback;

    public static void a(Context context, String unitId, f_2 request, int orientation, a_2 loadCallback) {
        // The callback runs before a() returns, while the SDK answers later.
        if (TextUtils.isEmpty(unitId)) {
            loadCallback.a(new o("Missing ad unit id"));
        } else {
            loadCallback.b(new a());
        }
    }

    public void b(l fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    public abstract static class a_2 {
        public abstract void b(Object ad);

        public abstract void a(o loadAdError);
    }
}
