/*
 * An interface without members, serving only as a type marker.
 */
package entries;

public interface RetainedLifecycleEntry {
}
