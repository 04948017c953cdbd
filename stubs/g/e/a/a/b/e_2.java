// Replacement for the library's scoring math that com.startapp.a.c uses.
package g.e.a.a.b;

public final class e_2 {
    /** Logistic score: near 1 below center, 0.5 at center, toward 0 above it. */
    public static double a(double x, double center, double steepness) {
        return 1.0 / (1.0 + Math.exp(steepness * (x - center)));
    }

    /** The score divided by norm, so that norm = a(0, center, steepness) makes b(0, ...) 1. */
    public static double b(double x, double center, double steepness, double norm) {
        return a(x, center, steepness) / norm;
    }
}
