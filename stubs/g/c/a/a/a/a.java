// Stand-in for the chart library's ChartAnimator: its phase, and an update listener a that redraws the chart.
package g.c.a.a.a;

import android.animation.ValueAnimator;
import android.view.View;

public class a {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseY = 1f;

    public a(View chart) {
        a = animation -> chart.invalidate();
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
