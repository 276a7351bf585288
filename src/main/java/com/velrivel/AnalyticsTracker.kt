/*
 * Contract for analytics reporting: app lifecycle hooks, named events, level start, end and
 * results, and purchase or payment records with an amount.
 */
package com.velrivel

interface AnalyticsTracker {
    fun onStart()
    fun onStop()
    fun onPause()
    fun onResume()
    fun logEvent(name: String, info: String)
    fun onLevelStart()
    fun onLevelEnd()
    fun logPurchase(transId: String, currency: Float)
    fun logLevel(name: String)
    fun logResult(name: String, succ: Boolean)
    fun logPayment(transId: String, currency: Float)
}
