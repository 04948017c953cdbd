// Stand-in for the ads SDK's FullScreenContentCallback: a() closed, b(error) failed to show, c() shown.
package g.d.b.c.a;

public class l {
    public void a() {
    }

    public void b(o error) {
    }

    public void c() {
    }
}
