/* Stand-in for Play Billing's SkuDetailsResponseListener. */
package com.android.billingclient.api

interface p {
    fun d(billingResult: h, skuDetailsList: List<SkuDetails>?)
}
