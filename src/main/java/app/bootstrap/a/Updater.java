/*
 * An immutable bundle of four collaborators fixed at construction, with no behaviour beyond
 * holding them.
 */
package app.bootstrap.a;

import android.content.Context;
import android.os.Handler;

import app.bootstrap.Preconditions;
import app.bootstrap.d.ServiceRegistry;

/** The updater service, with what it works with. */
public final class Updater {
    public final Handler handler;
    public final Context context;
    public final Preconditions preconditions;
    /**
     * ServiceRegistry also has an Updater field, so these two types refer to each other.
     */
    public final ServiceRegistry registry;

    public Updater(Handler handler, Context context, Preconditions preconditions, ServiceRegistry registry) {
        this.handler = handler;
        this.context = context;
        this.preconditions = preconditions;
        this.registry = registry;
    }
}
