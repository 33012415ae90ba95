package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.EventTypeBinding
import com.google.android.material.card.MaterialCardView
import com.scheduleagenda.calendar.R
import extensions.firstPricingPhase
import extensions.firstSubscriptionOffer
import extensions.periods
import iap.Product

/** The paywall's product cards; each item pairs a product with whether it is selected. */
class ProductAdapter(
    @JvmField val activity: Activity,
    onProductSelected: ProductClickHandler
) : ListAdapter<Any, ProductViewHolder>(PairDiffCallback.INSTANCE) {

    fun interface ProductClickHandler {
        fun handle(product: Product, position: Int)
    }

    @JvmField
    val productClickHandler = onProductSelected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false) as MaterialCardView
        val binding = EventTypeBinding(card, card, card.findViewById<TextView>(R.id.tvName), card.findViewById<TextView>(R.id.tvPrice),
            card.findViewById<TextView>(R.id.tvPriceUnit), card.findViewById<TextView>(R.id.tvSubtitle), card.findViewById<TextView>(R.id.tvTag))
        return ProductViewHolder(this, binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val (product, selected) = getItem(position) as Pair<Product, Boolean>
        val details = product.details
        val offer = details?.oneTimePurchaseOfferDetails
        val phase = details?.firstSubscriptionOffer()?.firstPricingPhase()
        val unit = when (product.periods) {
            null -> R.string.product_lifetime
            fxc.dev.fox_billing.model.IAPProductPeriods.WEEKLY -> R.string.product_weekly
            fxc.dev.fox_billing.model.IAPProductPeriods.MONTHLY -> R.string.product_monthly
            fxc.dev.fox_billing.model.IAPProductPeriods.YEARLY -> R.string.product_yearly
        }
        with(holder.binding) {
            (titleView as TextView).text = details?.name ?: product.id
            (colorView as TextView).text = phase?.formattedPrice ?: offer?.formattedPrice
            (overflowView as TextView).setText(unit)
            (subtitleView as TextView).text = details?.title
            (iconView as TextView).setText(unit)
            container.setOnClickListener(ProductClickListener(this@ProductAdapter, product, position))
        }
        holder.setHighlighted(selected)
    }
}
