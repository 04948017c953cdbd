/*
 * Keeps two exponential moving averages of the inputs to a(double, double) and folds a weighted
 * sum of four scores into a very slowly moving result, which a() returns. The four constants are
 * computed once, when the class loads, by e_2.a and are passed back to e_2.b with the same
 * parameters.
 */
package com.startapp.a;

public final class c implements b {
    private static final double a = g.e.a.a.b.e_2.a(0.0, 8.0, 2.0);
    private static final double b = g.e.a.a.b.e_2.a(0.0, 0.2, 20.0);
    private static final double c = g.e.a.a.b.e_2.a(0.0, 0.2, 6.0);
    private static final double d = g.e.a.a.b.e_2.a(0.0, 0.4, 5.0);

    private double e;
    private double f;
    private double g_4;
    private double h;
    private double i;

    // Updates the moving averages and folds their weighted scores into the slowly smoothed result
    public final void a(double d1, double d2) {
        // Each call keeps 95% of the old average and adds 5% of the input; from zero, an input of
        // 10 gives 0.5.
        e = d1 * 0.050000000000000044 + e * 0.95;
        f = d2 * 0.050000000000000044 + f * 0.95;
        double d3 = g_4 * 0.995;
        g_4 = Math.abs(0.0) * 0.0050000000000000044 + d3;
        double d4 = h * 0.995;
        h = Math.abs(0.0) * 0.0050000000000000044 + d4;

        double d5 = g.e.a.a.b.e_2.b(e, 8.0, 2.0, a) * 2000.0 / 5000.0;
        double d6 = g.e.a.a.b.e_2.b(f, 0.2, 20.0, b) * 1000.0 / 5000.0 + d5;
        double d7 = g.e.a.a.b.e_2.b(g_4, 0.2, 6.0, c) * 1000.0 / 5000.0 + d6;
        // The scores are weighted 0.4, 0.2, 0.2 and 0.2, and i keeps 99.95% of its old value each
        // call.
        i = (g.e.a.a.b.e_2.b(h, 0.4, 5.0, d) * 1000.0 / 5000.0 + d7) * 0.0004999999999999449 + i * 0.9995;
    }

    @Override
    public final double a() {
        return i;
    }
}
