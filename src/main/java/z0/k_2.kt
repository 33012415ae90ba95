package z0

/** Compose's Modifier. */
interface k_2
