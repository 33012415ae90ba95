// Stands in for Mobile Ads' settings: whether offline signals are off.
package adsettings;

public class AdSettings {
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }
}
