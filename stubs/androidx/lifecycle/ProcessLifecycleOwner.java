// Stand-in for lifecycle-process's ProcessLifecycleOwner, an AAR that a content provider starts:
// ON_START when the first activity starts, and again once all started activities were stopped.
// The base activity reports to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner extends Lifecycle implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private Object application;
    private int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // No catch-up events for a late observer, unlike the library.
        observers.add(Lifecycling.lifecycleEventObserver(observer));
    }

    /**
     * Empty: observers are never removed, unlike the library.
     */
    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public State getCurrentState() {
        return started > 0 ? State.STARTED : State.CREATED;
    }

    public void started(Object app) {
        // A new application object is a new process.
        if (app != application) {
            application = app;
            started = 0;
        }
        if (started++ == 0) {
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(this, Event.ON_START);
            }
        }
    }

    public void stopped() {
        // Never sends ON_STOP, unlike the library.
        if (started > 0) {
            started--;
        }
    }
}
