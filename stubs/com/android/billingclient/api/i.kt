/* Stand-in for Play Billing's ConsumeParams. */
package com.android.billingclient.api

class i(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""

        fun b(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun a(): i = i(purchaseToken)
    }

    companion object {
        fun b(): Builder = Builder()
    }
}
