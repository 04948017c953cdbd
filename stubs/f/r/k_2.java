// Stand-in for the lifecycle library's LifecycleOwner.
package f.r;

public interface k_2 {
}
