/*
 * Checks that a finished ad reports its product to the engine. It also checks that once the video
 * unit's count is set to 1, the next ad request shows a toast instead.
 */
package com.velrivel

import android.os.Looper
import com.dw.zy.gp.EngineLog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdTest {
    @Test
    fun finishedAdGivesProductThenMaxCountStopsTheUnit() {
        val main = EngineLog.ready()
        CRCSampleAnnabelEmissiveHddDelay.CPClsAccountScoreEndHandleGroupLogin("gem")
        shadowOf(Looper.getMainLooper()).idle()
        CRCSampleAnnabelEmissiveHddDelay.CFirstSetupCatTangentManager("video", 1)
        CRCSampleAnnabelEmissiveHddDelay.CPClsAccountScoreEndHandleGroupLogin("coin")
        assertEquals("广告组件还未就绪： product=coin", ShadowToast.getTextOfLatestToast())
        EngineLog.frame(main)
        // Each of the two ad requests logs CPArgvStorageActivityStreamProtobuf, but only gem gets
        // a product line.
        assertEquals(listOf("CPArgvStorageActivityStreamProtobuf()", "CRCPosTimerMtrlSignDoc(gem, , , 0, 0, , )",
            "CPArgvStorageActivityStreamProtobuf()", "CRCStrRotSpecularShaderSingapore()"), EngineLog.lines())
    }
}
