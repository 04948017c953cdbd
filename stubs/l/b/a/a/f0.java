// Stand-in for the billing library's ProductTypes.
package l.b.a.a;

import java.util.Arrays;
import java.util.List;

public final class f0 {
    public static final List<String> a = Arrays.asList("inapp", "subs");
}
