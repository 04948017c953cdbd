// Stand-in for the billing library's Sku: product type, sku and payload.
package l.b.a.a;

public class j0 {
    public final String a;
    public final String b;
    public final String c;

    public j0(String product, String sku, String payload) {
        a = product;
        b = sku;
        c = payload;
    }
}
