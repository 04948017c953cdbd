// Stand-in for the ads SDK's OnInitializationCompleteListener.
package g.d.b.c.a.z;

public interface c {
    void a(b initializationStatus);
}
