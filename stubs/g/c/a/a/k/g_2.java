// Stand-in for the chart library's ViewPortHandler.
package g.c.a.a.k;

public class g_2 {
}
