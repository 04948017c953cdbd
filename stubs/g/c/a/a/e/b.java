// Stand-in for the chart library's BarDataSet: its entries, label and value formatter.
package g.c.a.a.e;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b implements g.c.a.a.h.b.d_2 {
    public final List<BarEntry> entries;
    public final String label;
    public g.c.a.a.f.d_2 formatter;

    public b(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void e(g.c.a.a.f.d_2 formatter) {
        this.formatter = formatter;
    }
}
