// Stand-in for the chart library's axis: d enabled, f whether h is the axis minimum.
package g.c.a.a.d;

public class a {
    public boolean d = true;
    public boolean f;
    public float h;
}
