/*
 * Two overloads share the name a, told apart only by their arity.
 */
package com.startapp.a;

/** A smoothed score: a(d1, d2) feeds a sample, a() reads the score. */
public interface b {
    void a(double d1, double d2);

    double a();
}
