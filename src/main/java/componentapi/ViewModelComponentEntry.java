/*
 * An empty interface with no methods, used only as a type marker.
 */
package componentapi;

public interface ViewModelComponentEntry {
}
