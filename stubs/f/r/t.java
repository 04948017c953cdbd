// Stand-in for the lifecycle library's ProcessLifecycleOwner: ON_START when the first activity
// starts, and again once all started activities were stopped. The base activity reports to it.
package f.r;

public class t implements k_2 {
    public static final t i = new t();
    public final g_2 f_4 = new g_2();
    private Object application;
    private int started;

    public void started(Object app) {
        // A new application object is a new process.
        if (app != application) {
            application = app;
            started = 0;
        }
        if (started++ == 0) {
            f_4.dispatch(this, g_2.a.ON_START);
        }
    }

    public void stopped() {
        if (started > 0) {
            started--;
        }
    }
}
