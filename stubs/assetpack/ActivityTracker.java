// Stands in for Play Core's tracker of the foreground activity.
package assetpack;

public class ActivityTracker {
}
