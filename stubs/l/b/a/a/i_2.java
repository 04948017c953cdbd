// Stand-in for the billing library's BillingRequests.
package l.b.a.a;

public interface i_2 {
}
