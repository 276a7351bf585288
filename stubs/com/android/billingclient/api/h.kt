/* Stand-in for Play Billing's BillingResult: 0 ok, 1 user canceled, 8 item not owned. */
package com.android.billingclient.api

class h(private val responseCode: Int) {
    fun b(): Int = responseCode
}
