/* Stand-in for Play Billing's AcknowledgePurchaseParams. */
package com.android.billingclient.api

class b_2(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""

        fun b(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun a(): b_2 = b_2(purchaseToken)
    }

    companion object {
        fun b(): Builder = Builder()
    }
}
