/* Stand-in for Play Billing's SkuDetails. */
package com.android.billingclient.api

class SkuDetails(val sku: String)
