// Stands in for Room's observer wrapper (obfuscated): passes on the changed tables that its observer watches.
package invalidation;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverWrapper {
    private final ObserverKey observer;
    private final String[] tableNames;

    public ObserverWrapper(ObserverKey observer, String... tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                if (name.equalsIgnoreCase(table)) {
                    invalidated.add(name);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
