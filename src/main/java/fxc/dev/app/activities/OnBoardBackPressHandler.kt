/*
 * Handles back presses during onboarding by showing an exit dialog whose exit action ends the
 * process.
 */
package fxc.dev.app.activities

import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import fxc.dev.app.dialogs.ExitDialog
import kotlin.system.exitProcess

internal class OnBoardBackPressHandler(private val activity: OnBoardActivity) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // Ignores presses within 1000 ms of the last handled one. For example, with presses at
        // 1500 and 2200 ms, the second returns early.
        if (SystemClock.elapsedRealtime() - activity._lastBackPressTime < 1000) return
        activity._lastBackPressTime = SystemClock.elapsedRealtime()
        if (activity.exitDialog == null) {
            activity.exitDialog = ExitDialog()
        }
        activity.exitDialog?.onClickExitApp = {
            exitProcess(0)
        }
        activity.exitDialog?.show(activity.supportFragmentManager)
    }
}
