package composition

/** A composer handed to composable helpers. */
interface ComposerRef
