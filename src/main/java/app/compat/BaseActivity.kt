package app.compat

/**
 * An alias, not a subclass: both names are the same type.
 */
typealias BaseActivity = base.BaseActivity
