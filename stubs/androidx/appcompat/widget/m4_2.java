// Stands in for Firebase components' container: the values it was given, looked up by class.
package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.Map;

public class m4_2 {
    public final Map<Class<?>, Object> values = new HashMap<>();

    public Object a(Class<?> type) {
        return values.get(type);
    }
}
