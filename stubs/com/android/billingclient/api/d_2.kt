/* Stand-in for Play Billing's BillingClient. It answers unpaid: the connection succeeds, a SKU query
 * answers later on the main looper with the SKUs asked for, and a billing flow ends with response 1
 * (user canceled) unless a test has set purchaseToDeliver; that purchase is then delivered once and
 * owned until consumed. disconnectService() tells connected clients that the service went away. */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class d_2(private val listener: n) {
    private val owned = HashSet<String>()

    fun l(stateListener: f) {
        connected.add(stateListener)
        stateListener.c(h(0))
    }

    fun k(params: o, listener: p) {
        Handler(Looper.getMainLooper()).post { listener.d(h(0), params.skus.map { SkuDetails(it) }) }
    }

    /**
     * Ignores activity and params; delivers any queued purchase whatever the SKU, where Play
     * Billing opens its purchase screen.
     */
    fun f(activity: Activity, params: g) {
        val purchase = purchaseToDeliver
        purchaseToDeliver = null
        if (purchase == null) {
            listener.m(h(1), null)
        } else {
            owned.add(purchase.h())
            listener.m(h(0), listOf(purchase))
        }
    }

    fun a(params: b_2, listener: AcknowledgePurchaseResponseListener) {
        listener.a(h(if (owned.contains(params.purchaseToken)) 0 else 8))
    }

    fun b(params: i, listener: ConsumeResponseListener) {
        listener.a(h(if (owned.remove(params.purchaseToken)) 0 else 8), params.purchaseToken)
    }

    fun c() {}

    class Builder {
        private var listener: n? = null

        fun c(listener: n): Builder {
            this.listener = listener
            return this
        }

        fun b(): Builder = this

        fun a(): d_2 = d_2(listener!!)
    }

    companion object {
        var purchaseToDeliver: Purchase? = null
        private val connected = ArrayList<f>()

        fun disconnectService() {
            val listeners = ArrayList(connected)
            connected.clear()
            for (listener in listeners) listener.f()
        }

        fun h(context: Context): Builder = Builder()
    }
}
