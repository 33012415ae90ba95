package s1

/** Compose's IntrinsicMeasurable. */
interface g_2
