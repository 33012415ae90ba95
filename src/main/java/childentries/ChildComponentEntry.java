/*
 * Marker interface with no members of its own.
 */
package childentries;

public interface ChildComponentEntry {
}
