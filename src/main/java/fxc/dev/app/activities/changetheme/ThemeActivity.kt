/*
 * First-run theme choice: either button stores the dark-theme preference, opens onboarding and
 * finishes, so back does not return here.
 */
package fxc.dev.app.activities.changetheme

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.scheduleagenda.calendar.R
import fxc.dev.app.activities.OnBoardActivity
import fxc.dev.app.utils.AppPref

/** First-run theme step: light or dark, then the onboarding. */
class ThemeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme)
        findViewById<View>(R.id.btnLight)!!.setOnClickListener { choose(false) }
        findViewById<View>(R.id.btnDark)!!.setOnClickListener { choose(true) }
    }

    private fun choose(dark: Boolean) {
        // Stored before the next screen starts.
        AppPref.isDarkTheme = dark
        startActivity(Intent(this, OnBoardActivity::class.java))
        finish()
    }
}
