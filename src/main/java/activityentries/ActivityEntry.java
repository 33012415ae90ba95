package activityentries;

/**
 * A marker type with no members; implementing it adds no behaviour.
 */
public interface ActivityEntry {
}
