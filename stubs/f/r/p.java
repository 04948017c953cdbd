// Stand-in for the lifecycle library's MethodCallsLogger: which methods were called, by name.
package f.r;

import java.util.HashMap;
import java.util.Map;

public class p {
    public final Map<String, Integer> a = new HashMap<>();
}
