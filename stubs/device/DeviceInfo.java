// Stands in for the UMP consent SDK's device description.
package device;

public final class DeviceInfo {
    public final int kind;
    public int apiLevel;
    public String model;
    public int platform;

    public DeviceInfo(int kind, int apiLevel) {
        this.kind = kind;
        this.apiLevel = apiLevel;
    }
}
