// Stands in for the UMP consent SDK's app description.
package pkg;

public final class AppDetails {
    public final int kind;
    public String packageName;
    public String appName;
    public String versionCode;

    public AppDetails(int kind) {
        this.kind = kind;
    }
}
