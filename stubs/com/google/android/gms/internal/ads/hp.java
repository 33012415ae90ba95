// Stands in for the UMP consent SDK's request parameters (sent with a consent info update).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.consent_sdk.zzcf;

import java.util.List;
import java.util.Map;

import device.DeviceInfo;
import pkg.AppDetails;
import screen.ScreenInfo;
import sdk.SdkInfo;

public final class hp {
    /** Application id. */
    public String a;
    /** Advertising id. */
    public String b;
    public DeviceInfo c;
    /** Language tag. */
    public String d;
    /** Under the age of consent. */
    public boolean e;
    /** Stored consent values. */
    public Map<String, ?> f;
    public ScreenInfo g;
    public AppDetails h;
    public SdkInfo i;
    /** Debug geography overrides. */
    public List<zzcf> j;
}
