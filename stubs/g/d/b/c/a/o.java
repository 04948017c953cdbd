// Stand-in for the ads SDK's LoadAdError.
package g.d.b.c.a;

public class o {
    public final String a;

    public o(String message) {
        a = message;
    }
}
