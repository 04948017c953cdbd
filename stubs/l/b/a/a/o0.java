// Stand-in for the billing library's RequestListener.
package l.b.a.a;

public interface o0<R> {
    void a(R result);

    void b(int code, Exception exception);
}
