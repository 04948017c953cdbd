// Stand-in for the ads SDK's InitializationStatus.
package g.d.b.c.a.z;

public class b {
}
