// Stand-in for the chart library's ChartData: its data sets in j.
package g.c.a.a.e;

import java.util.List;

public class e_2 {
    public final List<b> j;

    public e_2(List<b> sets) {
        j = sets;
    }
}
