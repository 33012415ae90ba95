package com.simplemobiletools.commons.extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.BannerAdController
import callback.AdCallback
import com.bumptech.glide.AdsManager
import com.scheduleagenda.calendar.R
import fxc.dev.common.premium.PremiumManager
import kf.EventManager
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdSize

/** Activity and view helpers: banners and purchase-state changes. */
object ActivityExtensions {
    /** Shows [message] as a toast of [length]. */
    @JvmStatic
    fun toast(length: Int, context: Context, message: String): Unit = Toast.makeText(context, message, length).show()

    /** Shows the string [id] as a toast of [length]. */
    @JvmStatic
    fun toast(context: Context, id: Int, length: Int): Unit = toast(length, context, context.getString(id))

    /** Loads the app's banner into [frame]. */
    @JvmStatic
    fun loadBanner(activity: Activity, frame: FrameLayout): Unit = loadBanner(activity, frame, null, null)

    /** Loads the banner [adUnitId] into [frame]. */
    @JvmStatic
    fun loadBanner(activity: Activity, frame: FrameLayout, adUnitId: String): Unit = loadBanner(activity, frame, adUnitId, null)

    /** Shows [frame] with a banner of [adUnitId] (the app's banner if null); [onLoaded] runs once it loaded. */
    @JvmStatic
    fun loadBanner(activity: Activity, frame: FrameLayout, adUnitId: String?, onLoaded: (() -> Unit)?) {
        val ads = AdsManager.getInstance()
        // The frame is made visible before the load starts, not when it ends.
        frame.visibility = View.VISIBLE
        val controller = BannerAdController(ads.bannerId, PremiumManager.INSTANCE, EventManager, ads.consentManager, 0)
        // A fixed 320 by 50 dp banner; a null onLoaded passes no callback on.
        BannerAdController.loadBannerAd(controller, frame, AdSize(320, 50), activity, adUnitId, onLoaded?.let { AdCallback(it) }, 0)
    }

    /** Calls [onChange] with each later premium state while the activity lives. */
    @JvmStatic
    fun onPremiumChanged(activity: Activity, onChange: (Boolean) -> Unit) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            // drop(1) skips the first value collected, so onChange hears only later changes. The
            // activity must be a LifecycleOwner or the cast throws, and collecting stops when its
            // lifecycle scope ends.
            PremiumManager.INSTANCE.premiumFlow.drop(1).collect { onChange(it) }
        }
    }

    /** The text colour of the calendar screens. */
    @JvmStatic
    fun getTextColor(context: Context): Int = context.getColor(R.color.month_text_color)

    /** Hides the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to use, so nothing is hidden.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Tells the user that [exception] stopped what they asked for. */
    @JvmStatic
    fun showErrorToast(activity: Activity, exception: Exception) = toast(Toast.LENGTH_LONG, activity, exception.toString())

    /** The theme of the app's date and time pickers. */
    @JvmStatic
    fun getDatePickerDialogTheme(activity: Activity): Int = android.R.style.Theme_DeviceDefault_Light_Dialog

    /** The background colour that the app's dialogs and rows show on. */
    @JvmStatic
    fun getBackgroundColor(activity: Activity): Int = android.graphics.Color.WHITE

    /** Leaves the screen: hides the keyboard, then runs [callback]. */
    @JvmStatic
    fun hideKeyboardThen(activity: Activity, callback: () -> Unit) {
        // The keyboard is hidden first, so it is gone before callback leaves the screen.
        hideKeyboard(activity)
        callback()
    }
}
