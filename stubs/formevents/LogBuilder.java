// Stand-in for the UMP consent SDK's internal builder that the consent information creates twice, the second
// around the first.
package formevents;

public final class LogBuilder {
    public final LogBuilder parent;

    public LogBuilder() {
        this.parent = null;
    }

    public LogBuilder(LogBuilder parent) {
        this.parent = parent;
    }
}
