/* Stand-in for Play Billing's BillingFlowParams. */
package com.android.billingclient.api

class g(val skuDetails: SkuDetails?) {
    class Builder {
        private var skuDetails: SkuDetails? = null

        fun f(skuDetails: SkuDetails): Builder {
            this.skuDetails = skuDetails
            return this
        }

        /**
         * Builds even with no SKU details set; the library's build throws.
         */
        fun a(): g = g(skuDetails)
    }

    companion object {
        fun h(): Builder = Builder()
    }
}
