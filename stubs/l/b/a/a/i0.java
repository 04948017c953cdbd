// Stand-in for the billing library's PurchaseFlow: hands the outcome to its listener.
package l.b.a.a;

public class i0 implements o0<Object> {
    private final t<Object> listener;

    public i0(t<Object> listener) {
        this.listener = listener;
    }

    public void a(Object purchase) {
        listener.a(purchase);
    }

    public void b(int code, Exception exception) {
        listener.b(code, exception);
    }
}
