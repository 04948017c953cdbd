// Stand-in for the lifecycle library's Lifecycle: keeps observers through their generated adapters.
package f.r;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public enum a { ON_START }

    private final List<f_2> adapters = new ArrayList<>();

    public void a(j_2 observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((f_2) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    void dispatch(k_2 owner, a event) {
        for (f_2 adapter : new ArrayList<>(adapters)) {
            p logger = new p();
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
