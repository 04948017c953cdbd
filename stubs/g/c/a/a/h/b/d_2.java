// Stand-in for the chart library's data set interface.
package g.c.a.a.h.b;

public interface d_2 {
    void e(g.c.a.a.f.d_2 formatter);
}
