// Stand-in for the billing library's listener that calls another through an executor.
package l.b.a.a;

import java.util.concurrent.Executor;

public class a0<R> implements o0<R> {
    private final Executor executor;
    private final o0<R> listener;

    public a0(Executor executor, o0<R> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(R result) {
        executor.execute(() -> listener.a(result));
    }

    public void b(int code, Exception exception) {
        executor.execute(() -> listener.b(code, exception));
    }
}
