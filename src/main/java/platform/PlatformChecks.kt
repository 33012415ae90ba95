package platform

import android.os.Build

/**
 * Build.VERSION_CODES.S is API 31, so lower levels return false.
 */
object PlatformChecks {
    /** The system's own colour theme exists from Android 12 on. */
    @JvmStatic
    fun supportsPlatformTheme() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
