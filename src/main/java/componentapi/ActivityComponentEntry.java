/*
 * An empty marker interface; it declares no methods for implementers to supply.
 */
package componentapi;

public interface ActivityComponentEntry {
}
