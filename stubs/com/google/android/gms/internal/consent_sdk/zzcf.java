// Stands in for the UMP consent SDK's debug geography flags.
package com.google.android.gms.internal.consent_sdk;

public enum zzcf {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
