/* Stand-in for Play Billing's ConsumeResponseListener. */
package com.android.billingclient.api

fun interface ConsumeResponseListener {
    fun a(billingResult: h, purchaseToken: String)
}
