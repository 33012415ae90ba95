package fxc.dev.common.premium

interface PremiumManager {
    companion object {
        /**
         * A single BaseManager is created on first access, synchronized by lazy's default mode.
         */
        val INSTANCE by lazy {
            BaseManager()
        }
    }
}
