package o0

/** The scope a composable lambda receives. */
class k1_2
