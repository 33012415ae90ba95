package z0

/** Compose's Modifier.Element: one part of a modifier chain. */
interface j_2 : k_2
