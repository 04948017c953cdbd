// Stand-in for the chart library's ValueFormatter.
package g.c.a.a.f;

import com.github.mikephil.charting.data.Entry;

import g.c.a.a.k.g_2;

public interface d_2 {
    String a(float value, Entry entry, int dataSetIndex, g_2 viewPortHandler);
}
