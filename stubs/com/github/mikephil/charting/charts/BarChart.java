// Stand-in for the chart library's BarChart: it keeps its data and axes, and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g.c.a.a.d.f_2;

public class BarChart extends View {
    public final g.c.a.a.a.a v = new g.c.a.a.a.a(this);
    private final f_2 xAxis = new f_2();
    private final g.c.a.a.d.a axisLeft = new g.c.a.a.d.a();
    private final g.c.a.a.d.a axisRight = new g.c.a.a.d.a();
    private g.c.a.a.e.a data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(g.c.a.a.e.a data) {
        // Only stored, with no redraw as in the library.
        this.data = data;
    }

    public g.c.a.a.e.a getData() {
        return data;
    }

    /**
     * Ignored; the library draws it.
     */
    public void setDescription(String description) {
    }

    public f_2 getXAxis() {
        return xAxis;
    }

    public g.c.a.a.d.a getAxisLeft() {
        return axisLeft;
    }

    public g.c.a.a.d.a getAxisRight() {
        return axisRight;
    }
}
