// Stands in for the UMP consent SDK's SDK description.
package sdk;

public final class SdkInfo {
    public final int kind;
    public String version;

    public SdkInfo(int kind) {
        this.kind = kind;
    }
}
