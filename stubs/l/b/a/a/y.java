// Stand-in for the billing library's Inventory, its callback a, products c and request d_2.
package l.b.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adding a type to b puts an empty list under it in a.
 */
public interface y {
    interface a {
        void a(c products);
    }

    class c {
        public final Map<String, List<String>> a;

        public c(Map<String, List<String>> a) {
            this.a = a;
        }
    }

    class d_2 {
        public final Map<String, List<String>> a = new HashMap<>();
        public final Set<String> b = new HashSet<String>() {
            @Override
            public boolean add(String type) {
                a.putIfAbsent(type, new ArrayList<>());
                return super.add(type);
            }
        };
    }
}
