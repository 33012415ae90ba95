/*
 * An empty interface; implementing it adds no methods to call.
 */
package entries;

public interface SingletonEntry {
}
