// Stand-in for the billing library's EmptyRequestListener: does nothing until overridden.
package l.b.a.a;

public class t<R> implements o0<R> {
    public void a(R result) {
    }

    public void b(int code, Exception exception) {
    }
}
