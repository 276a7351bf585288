/* Stand-in for Play Billing's Purchase. */
package com.android.billingclient.api

class Purchase(val sku: String, val orderId: String, private val purchaseToken: String, private val purchaseState: Int, private val acknowledged: Boolean) {
    fun f(): Int = purchaseState

    fun h(): String = purchaseToken

    fun k(): Boolean = acknowledged

    /**
     * Lacks the library's UNSPECIFIED_STATE, which is 0.
     */
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
