package fxc.dev.app.activities

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.bumptech.glide.AdsManager
import com.google.firebase.messaging.r_2
import fxc.dev.app.activities.language.LanguageActivity
import fxc.dev.app.utils.AppPref

/**
 * The launcher: gathers ad consent (a consent form may show over it first), then the language picker on a first
 * launch, else the paywall or, for premium, the main screen.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The next screen is chosen only when consent gathering calls back, so a consent form can
        // show over the splash first.
        AdsManager.getInstance().gatherConsent(this) {
            startActivity(when {
                AppPref.isFirstLaunch -> Intent(this, LanguageActivity::class.java)
                r_2.y().isPremium() -> Intent(this, MainActivity::class.java)
                else -> Intent(this, SubscriptionActivity::class.java).putExtra("IS_FROM_SPLASH_KEY", true)
            })
            // finish() keeps the splash off the back stack, so Back from the next screen does not
            // return here.
            finish()
        }
    }
}
