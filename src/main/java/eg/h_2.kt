package eg

/** The factory a property reference is made with. */
interface h_2
