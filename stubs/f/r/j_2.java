// Stand-in for the lifecycle library's LifecycleObserver marker.
package f.r;

public interface j_2 {
}
