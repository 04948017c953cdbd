// Stand-in for the billing library's Checkout and its ready listener b.
package l.b.a.a;

public interface o {
    interface b {
        void a(i_2 requests);
    }
}
