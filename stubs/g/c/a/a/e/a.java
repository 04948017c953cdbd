// Stand-in for the chart library's BarData: x labels and one data set.
package g.c.a.a.e;

import java.util.Collections;
import java.util.List;

public class a extends e_2 {
    public final List<String> xLabels;

    public a(List<String> xLabels, b set) {
        super(Collections.singletonList(set));
        this.xLabels = xLabels;
    }
}
