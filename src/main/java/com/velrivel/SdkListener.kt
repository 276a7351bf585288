/*
 * Contract for a platform SDK that SdkManager forwards Android lifecycle, activity results,
 * configuration and intent changes, purchases, orders, logout, exit and slot selection to. The
 * price given to startPurchase has already been converted by SdkManager.purchase.
 */
package com.velrivel

import android.content.Intent
import android.content.res.Configuration

interface SdkListener {
    fun onStart()
    fun onInit()
    fun onRestart()
    fun onPause()
    fun onResume()
    fun onStop()
    fun onDestroy()
    fun trackEvent(event: String, value: String)
    fun startPurchase(productId: String, name: String, price: Float): Boolean
    fun isEnabled(): Boolean
    fun onOrder(order: String)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    fun onLogout()
    fun hasPending(): Boolean
    fun onExit()
    fun onConfigurationChanged(newConfig: Configuration?)
    fun onNewIntent(intent: Intent?)
    fun canExit(): Boolean
    fun onSlot(idx: Int)
}
