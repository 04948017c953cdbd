/*
 * Passes a non-null value straight through and rejects null with the caller's message.
 */
package app.bootstrap;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
