// Stands in for Compose's hit path tree: the nodes hit per pointer id.
package pointer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitPathRoot {
    public final Map<Long, List<Object>> paths = new HashMap<>();
    public final Nodes children = new Nodes();

    /** Drops pointers that hit nothing. */
    public void cleanUp() {
        paths.values().removeIf(List::isEmpty);
    }

    public void clear() {
        paths.clear();
    }

    public static class Nodes extends ArrayList<Object> {
        public void removeAll() {
            clear();
        }
    }
}
