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
import com.bumptech.glide.c_2
import fxc.dev.common.premium.PremiumManager
import kf.EventManager
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import u7.f_2

/** Activity and view helpers: banners and purchase-state changes. */
object b_2 {
    /** Shows [message] as a toast of [length]. */
    @JvmStatic
    fun v0(length: Int, context: Context, message: String) = Toast.makeText(context, message, length).show()

    /** Shows the string [id] as a toast of [length]. */
    @JvmStatic
    fun w0(context: Context, id: Int, length: Int) = v0(length, context, context.getString(id))

    /** Loads the app's banner into [frame]. */
    @JvmStatic
    fun f0(activity: Activity, frame: FrameLayout) = e0(activity, frame, null, null)

    /** Loads the banner [adUnitId] into [frame]. */
    @JvmStatic
    fun f0(activity: Activity, frame: FrameLayout, adUnitId: String) = e0(activity, frame, adUnitId, null)

    /** Shows [frame] with a banner of [adUnitId] (the app's banner if null); [onLoaded] runs once it loaded. */
    @JvmStatic
    fun e0(activity: Activity, frame: FrameLayout, adUnitId: String?, onLoaded: (() -> Unit)?) {
        val ads = c_2.r0()
        frame.visibility = View.VISIBLE
        val controller = BannerAdController(ads.bannerId, PremiumManager.INSTANCE, EventManager, ads.consentManager, 0)
        BannerAdController.loadBannerAd(controller, frame, f_2(320, 50), activity, adUnitId, onLoaded?.let { AdCallback(it) }, 0)
    }

    /** Calls [onChange] with each later premium state while the activity lives. */
    @JvmStatic
    fun d(activity: Activity, onChange: (Boolean) -> Unit) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            PremiumManager.INSTANCE.premiumFlow.drop(1).collect { onChange(it) }
        }
    }
}
