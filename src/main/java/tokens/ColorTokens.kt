package tokens

/**
 * Theme colour roles with their light-scheme values, packed (ARGB in the high 32 bits).
 */
enum class ColorTokens(val color: Long) {
    /**
     * Example: 0xFF1D1B20 shifted left 32 bits leaves the low 32 bits zero.
     */
    content(0xFF1D1B20L shl 32),
    contentVariant(0xFF49454FL shl 32),
    container(0xFFF7F2FAL shl 32),
    disabledContent(0xFF1D1B20L shl 32),
    disabledContainer(0xFF1D1B20L shl 32),
}
