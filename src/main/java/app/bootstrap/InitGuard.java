/*
 * A mutable holder; the flag starts false until a caller sets it.
 */
package app.bootstrap;

/** Whether AppInitializer has set up its services. */
public final class InitGuard {
    public boolean initialized;
}
