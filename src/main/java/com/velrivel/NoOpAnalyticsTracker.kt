/*
 * AnalyticsTracker whose every method is empty. Callers can hold a tracker without null checks
 * while nothing is recorded.
 */
package com.velrivel

class NoOpAnalyticsTracker : AnalyticsTracker {
    override fun onStart() {}
    override fun onStop() {}
    override fun onPause() {}
    override fun onResume() {}
    override fun logEvent(name: String, info: String) {}
    override fun onLevelStart() {}
    override fun onLevelEnd() {}
    override fun logPurchase(transId: String, currency: Float) {}
    override fun logLevel(name: String) {}
    override fun logResult(name: String, succ: Boolean) {}
    override fun logPayment(transId: String, currency: Float) {}
}
