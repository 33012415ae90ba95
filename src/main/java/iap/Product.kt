package iap

import com.android.billingclient.api.ProductDetails
import fxc.dev.fox_billing.model.IAPProductType

/** A product the app sells, with its store details once they are known. */
data class Product(
    @JvmField val type: IAPProductType,
    @JvmField val id: String,
    @JvmField val details: ProductDetails? = null,
    @JvmField val isConsumable: Boolean = false
)
