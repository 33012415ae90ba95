package wf

/** A value that ComposeHelpers.checkIsNull only accepts as null. */
interface e_2
