/*
 * Shows the AndroidX biometric prompt for a tab view and routes its outcome through
 * BiometricCallback to the caller's two functions.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricCallback
import biometricauth.AuthHost
import com.scheduleagenda.calendar.R
import prompt.PromptViewModel
import java.lang.ref.WeakReference

open class BiometricIdTab(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /** Asks for a biometric check; its result reaches [onSuccess] (hash "", type 2) or [onFailure]. */
    fun authenticate(activity: FragmentActivity, onSuccess: (Any?, Any?) -> Any?, onFailure: () -> Any?) {
        // The view model gets the activity only through a WeakReference.
        val callback = BiometricCallback(AuthHost(activity, onSuccess, onFailure), PromptViewModel(WeakReference(activity)))
        // PromptInfo needs a negative button text when device-credential fallback is not allowed,
        // and the system Cancel string fills it.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.authenticate))
            .setNegativeButtonText(activity.getString(android.R.string.cancel))
            .build()
        BiometricPrompt(activity, callback).authenticate(info)
    }
}
