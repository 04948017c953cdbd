// Stand-in for the lifecycle library's GeneratedAdapter.
package f.r;

public interface f_2 {
    void a(k_2 owner, g_2.a event, boolean onAny, p logger);
}
