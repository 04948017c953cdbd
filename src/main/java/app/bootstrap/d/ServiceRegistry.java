/*
 * Eager singleton reached through getInstance; updater stays null until assigned.
 */
package app.bootstrap.d;

import app.bootstrap.a.Updater;

public final class ServiceRegistry {
    private static final ServiceRegistry instance = new ServiceRegistry();
    public Updater updater;

    public static ServiceRegistry getInstance() {
        return instance;
    }
}
