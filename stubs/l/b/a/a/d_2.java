// Stand-in for the billing library's inventory: answers with the products asked for, none bought.
package l.b.a.a;

public class d_2 implements y {
    public void b(y.d_2 request, y.a callback) {
        callback.a(new y.c(request.a));
    }
}
