package purchase

/** A purchase as the in-house events API receives it. */
data class InAppReceipt(val details: Details) {
    /**
     * Equality is by value, so receipts with the same productID compare equal.
     */
    data class Details(val productID: String)
}
