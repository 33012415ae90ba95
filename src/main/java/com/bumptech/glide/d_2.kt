/*
 * Routes DiffUtil's three item-callback questions to abstract v and u and to an overridable S,
 * which by default gives no payload. The companion builds the billing manager on first use and
 * stores it in BillingManager.instance.
 */
package com.bumptech.glide

import androidx.recyclerview.widget.DiffUtil
import fxc.dev.common.premium.PremiumManager
import fxc.dev.fox_billing.manager.BillingManager
import kf.EventManager

/** List diff rules: [v] same item, [u] same contents, [S] change payload. */
abstract class d_2 : DiffUtil.ItemCallback<Any>() {
    abstract fun v(oldItem: Any, newItem: Any): Boolean

    abstract fun u(oldItem: Any, newItem: Any): Boolean

    open fun S(oldItem: Any, newItem: Any): Any? = null

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = v(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = u(oldItem, newItem)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? = S(oldItem, newItem)

    companion object {
        /** The app's one billing manager. */
        @JvmStatic
        fun R(): BillingManager = BillingManager.instance ?: synchronized(this) {
            // Checked again under the lock, so a thread that waited there reuses the manager the
            // first thread stored.
            BillingManager.instance ?: BillingManager(EventManager, PremiumManager.INSTANCE).also { BillingManager.instance = it }
        }
    }
}
