// Stand-in for the chart library's XAxis: p avoids clipping the first and last labels, o is the label spacing.
package g.c.a.a.d;

public class f_2 extends a {
    public boolean p;
    public int o;
}
