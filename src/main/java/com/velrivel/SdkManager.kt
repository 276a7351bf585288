/*
 * Shared bridge between the app and one optional SdkListener. Most methods forward to the listener
 * when it is set, and return false or do nothing when it is null. Purchase flows split two ways:
 * purchase sends a price to the SDK, while login, pay and submitOrder queue events on VelriVel
 * instead. A local list of LoginState entries answers account lookups by account name. init should
 * run before other calls, because sdk starts out null.
 */
package com.velrivel

import android.content.Intent
import android.content.res.Configuration
import java.util.Hashtable

class SdkManager {
    companion object {
        private val INSTANCE = SdkManager()

        fun getInstance(): SdkManager = INSTANCE

        @JvmStatic
        fun getSharedInstance(): SdkManager {
            return getInstance()
        }
    }

    /**
     * Null until init; every forwarding call uses ?., so calls made before init do nothing.
     */
    var sdk: SdkListener? = null
    /**
     * Searched linearly by account name. Duplicates are allowed, and value lookups return the
     * first match.
     */
    val accounts = ArrayList<LoginState>()
    /**
     * init empties this after calling the SDK's onInit.
     */
    val cache = Hashtable<String, String>()

    fun reset() {}

    fun init(listener: SdkListener) {
        sdk = listener
        sdk?.onInit()
        clearCache()
    }

    fun clearCache() {
        cache.clear()
    }

    fun hasPending(): Boolean {
        return sdk?.hasPending() ?: false
    }

    /**
     * When isRmbModeEnabled() is false, the dollar price is multiplied by 6 before it is passed,
     * so 0.99 becomes 5.94. Otherwise it passes unchanged. The SDK's Boolean result is dropped.
     */
    fun purchase(productId: String, name: String, priceDollar: Float) {
        sdk?.startPurchase(
            productId,
            name,
            if (!VelriVel.instance.isRmbModeEnabled()) priceDollar * 6.0f else priceDollar
        )
    }

    /**
     * id becomes the account name and name becomes the session token, each empty if null. managed
     * sets the logged-in flag. Nothing checks for an existing entry.
     */
    fun addAccount(id: String?, name: String?, managed: Boolean) {
        val acount = LoginState()
        acount.setAccountName(id ?: "")
        acount.setSessionToken(name ?: "")
        acount.setLoggedIn(managed)
        accounts.add(acount)
    }

    fun hasAccount(id: String?): Boolean {
        if (id == null) return false
        for (acc in accounts) {
            if (acc.getAccountName() == id) {
                return true
            }
        }
        return false
    }

    /**
     * Like hasAccount, but only entries with the logged-in flag count. An entry with this id but
     * the flag false gives false.
     */
    fun isAccountBound(id: String?): Boolean {
        if (id == null) return false
        for (acc in accounts) {
            if (acc.getLoggedIn() && acc.getAccountName() == id) {
                return true
            }
        }
        return false
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return sdk?.onActivityResult(requestCode, resultCode, data) ?: false
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        sdk?.onConfigurationChanged(newConfig)
    }

    fun onNewIntent(intent: Intent?) {
        sdk?.onNewIntent(intent)
    }

    fun onStart() {
        sdk?.onStart()
    }

    fun onRestart() {
        sdk?.onRestart()
    }

    fun onResume() {
        sdk?.onResume()
    }

    fun onPause() {
        sdk?.onPause()
    }

    fun onStop() {
        sdk?.onStop()
    }

    fun onPurchaseRestore() {}

    fun onDestroy() {
        sdk?.onDestroy()
    }

    fun trackEvent(event: String?, value: String?) {
        sdk?.trackEvent(event ?: "", value ?: "")
    }

    /**
     * Queues an empty purchase event on VelriVel; no SDK call is made.
     */
    fun login() {
        VelriVel.instance.queueEmptyPurchase()
    }

    fun pay(product: String, name: String, price: String) {
        VelriVel.instance.queuePurchaseEvent(product, name, price)
    }

    fun submitOrder(product: String, order: String, acc: String, user: Int, zone: Int, sign1: String, sign2: String) {
        VelriVel.instance.queuePurchaseDetails(product, order, acc, user, zone, sign1, sign2)
    }

    fun onOrderPlaced(order: String?) {
        sdk?.onOrder(order ?: "")
    }

    fun canExit(): Boolean {
        return sdk?.canExit() ?: false
    }

    fun onProductOrder(product: String?, order: String?) {}

    /**
     * reset has an empty body, so logout leaves accounts and cache unchanged.
     */
    fun onLogOut() {
        sdk?.onLogout()
        reset()
    }

    /**
     * Returns the session token of the first entry with this account name, or empty for a null or
     * unknown id. An empty token therefore looks the same as a miss.
     */
    fun getAccountValue(id: String?): String {
        if (id == null) return ""
        for (acc in accounts) {
            if (acc.getAccountName() == id) {
                return acc.getSessionToken()
            }
        }
        return ""
    }

    /**
     * Points at ip.json in the app's internal files directory; the path is built whether or not
     * the file exists.
     */
    fun getIpFilePath(): String {
        return VelriVel.instance.getActivity().filesDir.path + "/ip.json"
    }

    fun setSlot(idx: Int) {
        sdk?.onSlot(idx)
    }

    fun exit() {
        sdk?.onExit()
    }
}
