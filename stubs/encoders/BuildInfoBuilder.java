// Stands in for Firebase Crashlytics' build-id builder of a crash report: a library's name, architecture
// and build id.
package encoders;

public final class BuildInfoBuilder {
    public String libraryName;
    public String arch;
    public String buildId;

    public BuildInfoBuilder(int unused) {
    }

    public BuildInfoBuilder build() {
        return this;
    }
}
