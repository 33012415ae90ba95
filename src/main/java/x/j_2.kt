package x

/** Compose's AnimationVector: the values of one animated state. */
abstract class j_2
