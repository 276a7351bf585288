/* Stand-in for Play Billing's PurchasesUpdatedListener. */
package com.android.billingclient.api

interface n {
    fun m(billingResult: h, purchases: List<Purchase>?)
}
