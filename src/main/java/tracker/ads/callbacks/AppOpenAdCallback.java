/*
 * Keeps AppOpenManager's static showing flag in step with the ad. c raises it. a drops the held
 * ad, clears the flag and asks for a fresh load. b treats an error exactly like a.
 */
package tracker.ads.callbacks;

import com.dalnoren.instatrackerapp.AppOpenManager;

import g.d.b.c.a.l;
import g.d.b.c.a.o;

/** The app-open ad's full-screen callback: once the ad is gone, the next one is loaded. */
public class AppOpenAdCallback extends l {
    private final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(o error) {
        a();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
