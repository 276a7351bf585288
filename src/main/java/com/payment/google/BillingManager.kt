/*
 * Runs single-product purchases for the SdkManager host. It reports success through submitOrder
 * and falls back to SdkManager.login() on most other outcomes. startPurchase stores the account,
 * user and zone and queries the product, and launchBillingFlow opens the flow on the UI thread.
 * Results return through m, which hands each purchase to handlePurchase. The state field tracks
 * the connection, and isPurchaseInProgress blocks overlapping purchases. The asynchronous
 * callbacks read accountId, user and zone, so startPurchase must set them first.
 */
package com.payment.google

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.d_2
import com.android.billingclient.api.f
import com.android.billingclient.api.g
import com.android.billingclient.api.h
import com.android.billingclient.api.n
import com.android.billingclient.api.o
import com.android.billingclient.api.p
import com.velrivel.VelriVel
import com.velrivel.SdkListener
import com.velrivel.SdkManager
import kotlin.jvm.JvmStatic

class BillingManager : SdkListener, n {

    private var billingClient: d_2? = null
    /**
     * Holds one of the three STATE_ constants; only STATE_CONNECTED makes isEnabled return true.
     */
    private var state: Int = STATE_DISCONNECTED
    /**
     * Set only in startPurchase and cleared on each result path, including the query failure, m,
     * handlePurchase and launchBillingFlow.
     */
    private var isPurchaseInProgress: Boolean = false
    /**
     * zone, user and accountId keep the values from the latest startPurchase call and are read by
     * submitOrder once a purchase callback reports success.
     */
    private var zone = 0
    private var user = 0
    private var accountId = ""

    @Override
    override fun m(billingResult: h, purchases: List<Purchase>?) {
        // billing response codes: 0 ok; 1 user canceled, 5 developer error, 7 item already owned
        when (billingResult.b()) {
            // Example: if billingResult.b() is 0 and the list has two purchases, handlePurchase
            // runs twice; if the list is null, only login runs.
            0 -> {
                if (purchases != null)
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                else
                    SdkManager.getInstance().login()
            }
            1 -> {
                SdkManager.getInstance().login(
                )
            }
            5 -> SdkManager.getInstance().login()
            7 -> SdkManager.getInstance().login()
        }

        // Runs for every code, including codes the when does not list, such as 3, which cause no
        // other action.
        isPurchaseInProgress = false
    }

    @Override
    override fun onPause() {
        // Calls c on the client without clearing the field or the state, so a later onInit keeps
        // this client rather than building a new one.
        billingClient?.c()
    }

    override fun onInit() {
        if (billingClient == null) {
            billingClient = d_2
                .h(VelriVel.instance.getActivity())
                .c(this)
                .b()
                .a()
            startConnection()
        }
    }

    /**
     * Branches on purchase.f() and purchase.k(). Params built with i go to billingClient.b and
     * params built with b_2 go to billingClient.a, both keyed by purchase.h().
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.f() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.k()) {
                val acknowledgePurchaseParams =
                    com.android.billingclient.api.i.b()
                        .b(purchase.h())
                        .a()

                // submitOrder runs only when the callback's billingResult.b() is 0. It uses the
                // accountId, user and zone held at the moment the callback fires.
                billingClient?.b(acknowledgePurchaseParams) { billingResult, _ ->
                    if (billingResult.b() == 0) {
                        SdkManager.getInstance().submitOrder(
                            purchase.sku,
                            purchase.orderId,
                            accountId,
                            user,
                            zone,
                            "",
                            ""
                        )
                    } else {
                        SdkManager.getInstance().login()
                    }

                    isPurchaseInProgress = false
                }
            } else {
                val acknowledgePurchaseParams =
                    com.android.billingclient.api.b_2.b()
                        .b(purchase.h())
                        .a()

                billingClient?.a(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.b() == 0) {
                        SdkManager.getInstance().submitOrder(
                            purchase.sku,
                            purchase.orderId,
                            accountId,
                            user,
                            zone,
                            "",
                            ""
                        )
                    } else {
                        SdkManager.getInstance().login()
                    }
                }
            }
        } else if (purchase.f() == Purchase.PurchaseState.PENDING) {
            // nothing to do for a pending purchase
        }
        // Runs as soon as the request is handed to billingClient, before its callback, and also
        // for pending or other states. As a result, every handlePurchase call ends in login and a
        // cleared flag.
        SdkManager.getInstance().login()
        isPurchaseInProgress = false
    }

    private fun startConnection() {
        // Returning early while connecting means startPurchase, which calls this whenever it is
        // not enabled, cannot start a second connection.
        if (state == STATE_CONNECTED || state == STATE_CONNECTING) return
        state = STATE_CONNECTING

        billingClient?.l(object : f {
            @Override
            override fun c(billingResult: h) {
                // A non-zero result leaves state unchanged; only f() moves it back to
                // STATE_DISCONNECTED so a later call can retry.
                if (billingResult.b() == 0) {
                    // The BillingClient is ready.
                    state = STATE_CONNECTED
                }
            }

            @Override
            override fun f() {
                state = STATE_DISCONNECTED
            }
        })
    }

    private fun launchBillingFlow(skuDetail: SkuDetails) {
        val activity:Activity = VelriVel.instance.getActivity()
        // The flow starts on the activity's UI thread. The flag is cleared right after
        // billingClient.f returns, so a new startPurchase is accepted while results are still
        // pending.
        activity.runOnUiThread(Runnable {
            val params = g
                .h()
                .f(skuDetail)
                .a()

            billingClient?.f(activity, params)
            isPurchaseInProgress = false
        })
    }

    /**
     * Returns true once the query has been sent, not when the purchase succeeds; false means login
     * ran and no query was made.
     */
    fun startPurchase(productId: String, name: String, accID: String, zone: Int, user: Int, priceDollar: Float): Boolean {
        // When not connected, starts a connection for a later attempt but still rejects this one.
        if (!isEnabled()) {
            SdkManager.getInstance().login(
            )

            startConnection()
            return false
        }

        if (isPurchaseInProgress) {
            SdkManager.getInstance().login(
            )

            return false
        }
        // Set before the asynchronous query, so a second call made before its callback arrives is
        // rejected by the check above.
        isPurchaseInProgress = true
        accountId = accID
        this.zone = zone
        this.user = user

        val skuList: MutableList<String> = ArrayList()

        skuList.add(productId)

        val params = o
            .c()
            .b(skuList)
            .c("inapp")

        billingClient?.k(
            params.a(),
            object : p {
                @Override
                override fun d(billingResult: h, skuDetailsList: List<SkuDetails>?) {
                    // Requires exactly one entry; an empty list or a list of two takes the else
                    // branch and clears the flag.
                    if (billingResult.b() == 0 && skuDetailsList != null && skuDetailsList.size == 1) {
                        launchBillingFlow(skuDetailsList[0])
                    } else {
                        SdkManager.getInstance().login(
                        )

                        isPurchaseInProgress = false
                    }
                }
            })

        return true
    }

    @Override
    override fun startPurchase(productId: String, name: String, price: Float): Boolean {
        // Passes an empty account and zero zone and user, which submitOrder later receives
        // unchanged.
        return startPurchase(productId, name, "", 0, 0, price)
    }

    @Override
    override fun isEnabled(): Boolean {
        return state == STATE_CONNECTED
    }

    override fun onStart() {
    }

    override fun onRestart() {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onExit() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun canExit(): Boolean {
        return false
    }

    override fun trackEvent(event: String, value: String) {
    }

    override fun onLogout() {
    }

    override fun onSlot(idx: Int) {
    }

    override fun hasPending(): Boolean {
        return false
    }

    override fun onOrder(order: String) {
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
    }

    companion object {

        private const val STATE_DISCONNECTED = 0

        private const val STATE_CONNECTING = 1

        private const val STATE_CONNECTED = 2

        /**
         *
         * The same as [getInstance]
         */
        fun peekInstance(): BillingManager? {
            return cachedInstance
        }

        /**
         * Stays null until setInstance is called, so both peekInstance and getInstance may return
         * null.
         */
        private var cachedInstance: BillingManager? = null

        @JvmStatic
        fun getInstance(): BillingManager? {
            return peekInstance()
        }

        fun setInstance(obj: BillingManager?) {
            cachedInstance = obj
        }
    }
}
