/*
 * A marker interface without members; implementing it adds nothing to call.
 */
package componentbase;

public interface GeneratedComponentMarker {
}
