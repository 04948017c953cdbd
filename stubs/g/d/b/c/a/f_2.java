// Stand-in for the ads SDK's AdRequest and its builder; no ad network runs here.
package g.d.b.c.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
