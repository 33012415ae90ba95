/*
 * Shows a language picker whose list comes from LanguageVM and is rebuilt for the app's current
 * locale first, then after every row tap. Taps go into selectedLanguage, whose code is stored in
 * languageCode and turned into a fresh list observed as LiveData. Tapping iconView applies that
 * code as the app-wide locale and leaves the screen. The IS_FROM_MAIN_KEY extra decides whether
 * back simply finishes and whether ThemeActivity opens next. The frameContainer area follows the
 * premium state at start and on later changes.
 */
package fxc.dev.app.activities.language

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.hilt.ActivityComponentManager
import di.components.ActivityComponentBuilder
import di.components.LanguageModule
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.google.android.play.core.appupdate.b_2
import com.google.firebase.messaging.r_2
import com.scheduleagenda.calendar.R
import app.binding.LanguageScreenBinding
import fxc.dev.app.activities.changetheme.ThemeActivity
import fxc.dev.app.dialogs.ExitDialog
import fxc.dev.app.utils.AppPref
import fxc.dev.common.extension.flow.startWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.language.Language
import app.language.LanguageAdapter
import app.language.SelectCheckedTask
import views.setClickAction
import kotlin.LazyThreadSafetyMode
import kotlin.system.exitProcess

class LanguageActivity : BaseActivity(1) {

    private val viewModel: LanguageVM by viewModels()
    // The view-model component of DI, built on the activity's retained component, hands out the LanguageVM.
    override val defaultViewModelProviderFactory get() = (ActivityComponentManager(this).get() as ActivityComponentBuilder).let { c ->
        viewModelFactory { initializer { LanguageModule(c.singletonComponent, c).languageVMProvider.get() as LanguageVM } }
    }
    /**
     * NONE skips locking, so the binding is only read on the main thread; its first use is
     * setContentView in onCreate.
     */
    val binding: LanguageScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        LanguageScreenBinding.inflate(layoutInflater)
    }

    private val languageAdapter by lazy {
        // The adapter hands back the tapped item, which is cast to Language and pushed into
        // selectedLanguage.
        LanguageAdapter { onItemClick(it as Language) }
    }

    /**
     * This stays null until the first tap, and filterNotNull drops that null so the first list
     * comes from startWith.
     */
    private val selectedLanguage = MutableStateFlow<Language?>(null)

    /**
     * Starting at DEFAULT_VALUE (0) lets the first back press pass the 1000 ms check once the
     * device has been up over a second.
     */
    private var lastBackPressTime = DEFAULT_VALUE.toLong()
    private var isFromMain = false
    /**
     * This holds the latest code from the list pipeline and is empty when no application locale
     * was set.
     */
    private var languageCode: String? = null
    private var exitDialog: ExitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateUiTheme()
        isFromMain = intent.getBooleanExtra("IS_FROM_MAIN_KEY", false)
        onBackPressedDispatcher.addCallback {
            if (isFromMain) finish()
            else {
                // Presses within 1000 ms of the last accepted one are ignored, e.g. accepted at
                // 5000, ignored at 5600, accepted again at 6000.
                if (SystemClock.elapsedRealtime() - lastBackPressTime >= 1000L) {
                    lastBackPressTime = SystemClock.elapsedRealtime()
                    // One dialog instance is kept and shown again on later presses.
                    if (exitDialog == null) exitDialog = ExitDialog()
                    exitDialog?.onClickExitApp = {
                        exitProcess(0)
                    }
                    exitDialog?.show(supportFragmentManager)
                }
            }
        }

        if (!r_2.y().isPremium()) {
            com.simplemobiletools.commons.extensions.ActivityExtensions.loadBanner(this, binding.frameContainer)
        } else {
            b_2.f(binding.frameContainer)
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = languageAdapter
        // This takes the language of the first application locale, e.g. "fr" for fr-CA, or an
        // empty string when none is set.
        val currentCode = if (!AppCompatDelegate.getApplicationLocales().isEmpty) {
            AppCompatDelegate.getApplicationLocales()[0]!!.language
        } else {
            ""
        }
        // Rebuilds the list from the app's current locale and from every later selection
        selectedLanguage.filterNotNull()
            .map { it.languageCode }
            .startWith(currentCode)
            .map { code ->
                languageCode = code
                viewModel.getLanguages(code)
            }
            .asLiveData()
            .observe(this) { list ->
                languageAdapter.submitList(list.map { it.copy() }, SelectCheckedTask(binding, list))
            }
        binding.iconView.setClickAction {
            // An empty or null code sets an empty locale list, which makes AppCompat follow the
            // system locale.
            if (!languageCode.isNullOrEmpty()) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
            } else {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            }

            // Only a screen not opened from main goes on to ThemeActivity, and both paths finish
            // this one.
            if (!isFromMain) startActivity(android.content.Intent(this@LanguageActivity, ThemeActivity::class.java))
            finish()
        }

        com.simplemobiletools.commons.extensions.ActivityExtensions.onPremiumChanged(this, ::handlePurchaseState)
    }

    private fun onItemClick(language: Language) {
        selectedLanguage.value = language
    }

    /**
     * On a change back to unpaid, the banner is loaded with an explicit ad unit id, unlike the
     * call in onCreate.
     */
    private fun handlePurchaseState(isPurchased: Boolean) {
        if (isPurchased) {
            b_2.f(binding.frameContainer)
        } else {
            com.simplemobiletools.commons.extensions.ActivityExtensions.loadBanner(this, binding.frameContainer, getString(R.string.ads_language_banner_id))
        }
    }

    private fun updateUiTheme() = binding.apply {
        // The theme is read once, so a theme change while this screen is open is not reflected.
        val mode = AppPref.isDarkTheme
        val textColor = ContextCompat.getColor(this@LanguageActivity, if (mode) R.color.md_grey_white else R.color.md_grey_black_dark)
        // The status bar, navigation bar and content background all get this one color.
        val colorStatusBar = Color.parseColor(if (mode) {
            "#151515"
        } else {
            "#F6F6F6"
        })

        window.statusBarColor = colorStatusBar
        window.navigationBarColor = colorStatusBar

        contentContainer.setBackgroundColor(colorStatusBar)
        titleText.setTextColor(textColor)
        iconView.setColorFilter(textColor)
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
