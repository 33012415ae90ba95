// Stand-in for Play Billing's BillingFlowParams: what launchBillingFlow is asked to buy.
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(details: ProductDetails) = apply { productDetails = details }
            fun setOfferToken(token: String) = apply { offerToken = token }
            /**
             * Only product details are required here; Play Billing's builder also rejects a
             * subscription product built without an offer token.
             */
            fun build() = ProductDetailsParams(requireNotNull(productDetails) { "Product details must be set" }, offerToken)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(params: List<ProductDetailsParams>) = apply { list = params.toList() }
        fun build(): BillingFlowParams {
            require(list.isNotEmpty()) { "Product details params must not be empty" }
            return BillingFlowParams(list)
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
