/* Stand-in for Play Billing's AcknowledgePurchaseParams. */
package com.android.billingclient.api

class b_2(val purchaseToken: String) {
    companion object {
        fun b(): TokenParamsBuilder<b_2> = TokenParamsBuilder(::b_2)
    }
}
