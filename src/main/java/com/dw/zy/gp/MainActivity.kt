/*
 * Starts the VelriVel engine before super.onCreate, passing the version code, a BillingManager,
 * one ad unit named video and a local SNS provider.
 */
package com.dw.zy.gp

import android.os.Bundle
import com.payment.google.BillingManager
import com.velrivel.AdUnit
import com.velrivel.PRActivity
import com.velrivel.VelriVel

class MainActivity : PRActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        VelriVel.start(this, BuildConfig.VERSION_CODE, BillingManager(), arrayListOf<AdUnit>(LocalAdUnit("video")), sns = LocalSnsProvider())
        super.onCreate(savedInstanceState)
    }
}
