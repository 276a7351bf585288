/*
 * SdkListener with empty hooks and false from every Boolean method. Through SdkManager this means
 * startPurchase starts nothing and hasPending reports no pending work. canExit reports false, and
 * onActivityResult returns false for every result.
 */
package com.velrivel

import android.content.Intent
import android.content.res.Configuration

class NoOpSdkListener : SdkListener {
    override fun onStart() {}
    override fun onInit() {}
    override fun onRestart() {}
    override fun onPause() {}
    override fun onResume() {}
    override fun onStop() {}
    override fun onDestroy() {}
    override fun trackEvent(event: String, value: String) {}
    override fun startPurchase(productId: String, name: String, price: Float): Boolean = false
    override fun isEnabled(): Boolean = false
    override fun onOrder(order: String) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
    override fun onLogout() {}
    override fun hasPending(): Boolean = false
    override fun onExit() {}
    override fun onConfigurationChanged(newConfig: Configuration?) {}
    override fun onNewIntent(intent: Intent?) {}
    override fun canExit(): Boolean = false
    override fun onSlot(idx: Int) {}
}
