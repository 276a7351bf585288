/* Stand-in for Play Billing's ConsumeParams. */
package com.android.billingclient.api

class i(val purchaseToken: String) {
    companion object {
        fun b(): TokenParamsBuilder<i> = TokenParamsBuilder(::i)
    }
}
