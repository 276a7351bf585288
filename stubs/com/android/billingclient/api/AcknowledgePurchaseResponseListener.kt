/* Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
package com.android.billingclient.api

fun interface AcknowledgePurchaseResponseListener {
    fun a(billingResult: h)
}
