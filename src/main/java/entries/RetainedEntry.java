/*
 * An empty marker interface that declares no methods at all.
 */
package entries;

public interface RetainedEntry {
}
