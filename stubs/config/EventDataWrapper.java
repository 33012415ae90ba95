// Stands in for Firebase Remote Config's fetch response wrapper, as a success continuation receives it.
package config;

public final class EventDataWrapper {
}
