package fxc.dev.app.activities

import app.compat.BaseActivity

/** The main screen. */
class MainActivity : BaseActivity()
