/*
 * Process-wide singleton holding one mutable Context, null until a caller assigns it.
 */
package app.bootstrap.d;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();
    public Context context;
}
