/* Stand-in for Play Billing's BillingClientStateListener. */
package com.android.billingclient.api

interface f {
    fun c(billingResult: h)
    fun f()
}
