// Stands in for a library's host callback list (obfuscated, library unknown).
package host;

import java.util.ArrayList;

public final class HandlerList extends ArrayList<Callback> {
}
