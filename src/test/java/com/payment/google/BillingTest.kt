/*
 * Buys through CVersionParentBuildAmbientEvent with d_2.purchaseToDeliver set, then compares the
 * engine log. For each delivered purchase the expected lists show a pay line followed by the
 * empty-result line. The empty line appears alone when nothing is paid, the service was
 * disconnected, or a purchase is still in progress. The step line from the single drawn frame
 * comes last.
 */
package com.payment.google

import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d_2
import com.dw.zy.gp.EngineLog
import com.velrivel.CRCSampleAnnabelEmissiveHddDelay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val empty = "CArgvDogQuardSetupOtherDirJson()"
    private val step = "CRCStrRotSpecularShaderSingapore()"

    private fun buy(idle: Boolean = true) {
        CRCSampleAnnabelEmissiveHddDelay.CVersionParentBuildAmbientEvent("gem", "Gems", 0.99f)
        // Idling the main looper lets the buy's posted work finish; skipping it leaves the
        // purchase in progress.
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun paid(order: String, acknowledged: Boolean = false) =
        Purchase("gem", order, "token-$order", Purchase.PurchaseState.PURCHASED, acknowledged)

    /**
     * Apart from the product and order, the expected pay line holds only blank strings and zeros.
     */
    private fun pay(order: String) = "CRCMtrlHoldDataFunderHomeShellSoftThis(gem, $order, , 0, 0, , )"

    @Test
    fun unpaidFlowGivesEngineEmptyResult() {
        val main = EngineLog.ready()
        buy()
        EngineLog.frame(main)
        assertEquals(listOf(empty, step), EngineLog.lines())
    }

    @Test
    fun deliveredPurchaseIsConsumedOrAcknowledgedThenPaid() {
        val main = EngineLog.ready()
        d_2.purchaseToDeliver = paid("GPA.1")
        buy()
        d_2.purchaseToDeliver = paid("GPA.2", acknowledged = true)
        buy()
        EngineLog.frame(main)
        assertEquals(listOf(pay("GPA.1"), empty, pay("GPA.2"), empty, step), EngineLog.lines())
    }

    @Test
    fun notConnectedGivesEmptyResultAndReconnects() {
        val main = EngineLog.ready()
        d_2.disconnectService()
        d_2.purchaseToDeliver = paid("GPA.3")
        buy()
        buy()
        EngineLog.frame(main)
        // The first buy after the disconnect logs only the empty line. The second buy pays GPA.3,
        // so the connection is back by then.
        assertEquals(listOf(empty, pay("GPA.3"), empty, step), EngineLog.lines())
    }

    @Test
    fun purchaseInProgressGivesEmptyResult() {
        val main = EngineLog.ready()
        d_2.purchaseToDeliver = paid("GPA.4")
        buy(idle = false)
        buy()
        EngineLog.frame(main)
        assertEquals(listOf(empty, pay("GPA.4"), empty, step), EngineLog.lines())
    }
}
