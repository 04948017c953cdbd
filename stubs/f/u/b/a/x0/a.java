// Stand-in for the ads SDK's MobileAds: initialisation completes at once, as no ad network runs here.
package f.u.b.a.x0;

import android.content.Context;

import g.d.b.c.a.z.b;
import g.d.b.c.a.z.c;

public class a {
    public static void t(Context context, c listener) {
        listener.a(new b());
    }
}
