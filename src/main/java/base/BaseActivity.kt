package base

import androidx.appcompat.app.AppCompatActivity

/** The app's screens; [screenType] tells them apart. */
open class BaseActivity(val screenType: Int = 0) : AppCompatActivity()
