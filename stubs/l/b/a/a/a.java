// Stand-in for the billing library's ActivityCheckout.
package l.b.a.a;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class a {
    public final Map<Integer, i0> g_4 = new HashMap<>();
    private boolean started;
    private o.b waiting;

    public a(Activity activity, f_2 billing) {
    }

    public y a() {
        return new d_2();
    }

    public void b() {
        started = true;
        ready();
    }

    public void c(o.b listener) {
        waiting = listener;
        ready();
    }

    private void ready() {
        if (started && waiting != null) {
            o.b listener = waiting;
            waiting = null;
            listener.a(new f_2.k_2(null, true));
        }
    }

    public void d(t listener) {
        g_4.put(51966, new i0(listener));
    }

    public void e(int requestCode, int resultCode, Intent data) {
        i0 flow = g_4.get(requestCode);
        if (flow != null) {
            // Every result code ends as a failure here and data is ignored; the library reads the
            // purchase from data.
            flow.b(resultCode, null);
        }
    }

    public void f() {
        started = false;
        g_4.clear();
    }
}
