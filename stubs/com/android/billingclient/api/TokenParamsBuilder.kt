/* Stand-in for the builders of Play Billing's ConsumeParams and AcknowledgePurchaseParams. */
package com.android.billingclient.api

class TokenParamsBuilder<T>(private val build: (String) -> T) {
    private var purchaseToken = ""

    fun b(purchaseToken: String): TokenParamsBuilder<T> {
        this.purchaseToken = purchaseToken
        return this
    }

    /**
     * No token check here; Play Billing's build() throws when unset.
     */
    fun a(): T = build(purchaseToken)
}
