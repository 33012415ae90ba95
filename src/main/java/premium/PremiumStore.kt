package premium

/** Keeps whether the user has premium. */
interface PremiumStore {
    /**
     * Takes the whole state, so passing false records that the user has no premium.
     */
    fun updatePremiumState(isPremium: Boolean)
}
