// Stand-in for the billing library's Billing. No store is reached: a purchase ends unpaid
// unless a test's own call has set paid.
package l.b.a.a;

import android.content.Context;

import java.util.concurrent.Executor;

public class f_2 {
    /** Set only by a test's own call. */
    public static boolean paid;

    public final Executor k = Runnable::run;

    public f_2(Context context, h_2 configuration) {
    }

    public void h(j0 sku, o0 listener, String payload) {
        if (paid) {
            listener.a(sku);
        } else {
            listener.b(3, new IllegalStateException("Billing unavailable"));
        }
    }

    /** The configuration: d() gives the public key. */
    public interface h_2 {
        String d();
    }

    /** The requests: a is the payload, b whether to call back through k. */
    public static class k_2 implements i_2 {
        public final String a;
        public final boolean b;

        public k_2(String a, boolean b) {
            this.a = a;
            this.b = b;
        }
    }
}
