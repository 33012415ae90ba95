// Stand-in for Play Billing's request parameter classes (acknowledge, consume, product and purchase queries).
package com.android.billingclient.api

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(token: String) = apply { purchaseToken = token }
        fun build() = AcknowledgePurchaseParams(requireNotNull(purchaseToken) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(token: String) = apply { purchaseToken = token }
        fun build() = ConsumeParams(requireNotNull(purchaseToken) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId: String? = null
            private var productType: String? = null
            fun setProductId(id: String) = apply { productId = id }
            fun setProductType(type: String) = apply { productType = type }
            fun build() = Product(
                requireNotNull(productId) { "Product id must be set" },
                requireNotNull(productType) { "Product type must be set" },
            )
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()
        fun setProductList(list: List<Product>) = apply { productList = list.toList() }
        /**
         * Products of mixed types are accepted here, whereas Play Billing's builder rejects a list
         * whose products are not all of one product type.
         */
        fun build(): QueryProductDetailsParams {
            require(productList.isNotEmpty()) { "Product list must not be empty" }
            return QueryProductDetailsParams(productList)
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType: String? = null
        fun setProductType(type: String) = apply { productType = type }
        fun build() = QueryPurchasesParams(requireNotNull(productType) { "Product type must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchaseHistoryParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType: String? = null
        fun setProductType(type: String) = apply { productType = type }
        fun build() = QueryPurchaseHistoryParams(requireNotNull(productType) { "Product type must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
