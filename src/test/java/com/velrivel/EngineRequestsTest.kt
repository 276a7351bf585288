/*
 * Calls the Companion entry points of CRCSampleAnnabelEmissiveHddDelay, imported as Engine, and
 * checks what each produces: dialogs, toasts, view intents, music player state, sign-in and
 * leaderboard calls, analytics and SDK listener calls, accounts and the IP file path. Robolectric
 * shadows read back the Android side, and EngineLog shows what reached the engine after a frame.
 */
package com.velrivel

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.dw.zy.gp.EngineLog
import com.dw.zy.gp.MainActivity
import com.velrivel.CRCSampleAnnabelEmissiveHddDelay.Companion as Engine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EngineRequestsTest {
    private val step = "CRCStrRotSpecularShaderSingapore()"

    /**
     * Clicks a button of the newest dialog, then idles the main looper so any work posted by the
     * click runs before the test checks anything.
     */
    private fun click(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun opened(main: MainActivity): String? {
        // Returns the data of the next started activity after asserting it is a view intent, or
        // null when nothing was started.
        val intent = shadowOf(main).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString
    }

    @Test
    fun dialogsSendMessageOrExitOrCancel() {
        val main = EngineLog.ready()
        Engine.CPBackgroundTexRayHddPowerWebTexShader("Title", "msg", 7, "OK", "Cancel")
        assertEquals("Title", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // Only this positive click reaches the engine, as a message with text msg and param 7; the
        // Cancel click on the second dialog queues nothing.
        click(DialogInterface.BUTTON_POSITIVE)
        Engine.CPBackgroundTexRayHddPowerWebTexShader("Title", "other", 8, "OK", "Cancel")
        click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        Engine.CPStringHomeInterfaceSocketFree("Quit?", "Yes", "No")
        // The confirm dialog's positive button queues the exit event, which appears as the second
        // log line.
        click(DialogInterface.BUTTON_POSITIVE)
        EngineLog.frame(main)
        assertEquals(listOf("CRCUIntPayConnDelayLoop(msg, 0, 7)", "CPHorseClientVoidRotPriceAudioDriverReduce()", step), EngineLog.lines())
    }

    @Test
    fun toastLinkStorePageAndReview() {
        val main = EngineLog.ready()
        Engine.CRCWarningOpacityOrderShortImageBtnCenterHdd("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        Engine.CRCShellFloatDirSeekFalse("https://example.org/")
        assertEquals("https://example.org/", opened(main))
        Engine.CPPackageUserAffectOpacityJson("com.other.game")
        assertEquals("market://details?id=com.other.game", opened(main))
        // While no Play Store package is installed, the review entry opens this app's own store
        // page. After com.android.vending is installed, it starts no activity.
        Engine.CRCFocusArrayNextQuardMessageEmissiveInterRecover()
        assertEquals("market://details?id=com.dw.zy.gp", opened(main))
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        Engine.CRCFocusArrayNextQuardMessageEmissiveInterRecover()
        assertNull(opened(main))
    }

    @Test
    fun backgroundMusicPlaysLoopingSetsVolumeAndStops() {
        EngineLog.ready()
        // The shadow player needs media info for each source; this provider gives a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val player = shadowOf(MusicPlayer.getInstance().player)
        Engine.CPFinalListMiscUUIDState("bgm.mp3")
        // The play request runs on the main looper, so the state is read only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertTrue(MusicPlayer.getInstance().player.isLooping)
        Engine.CSafeRotDateMethodStatic(0.25f)
        assertEquals(0.25f, player.leftVolume, 0f)
        // Stopping leaves the player in IDLE, the state MediaPlayer returns to after reset.
        Engine.CRCTextureTrueMiscBackgroundDategram()
        assertEquals(ShadowMediaPlayer.State.IDLE, player.state)
    }

    @Test
    fun signInReachesEngineAndProvider() {
        val main = EngineLog.ready()
        // With no recording provider set, sign-in and sign-out reach the engine as a login line
        // for player and local, followed by CColorGiftcardShellUtilPackage.
        Engine.CPLightMobRspiUUIDShort()
        Engine.CPDepthHeaderStatusFreeValue()
        EngineLog.frame(main)
        assertEquals(listOf("CEventChangedPackZoomMesh(player, local)", "CColorGiftcardShellUtilPackage()", step), EngineLog.lines())

        val calls = ArrayList<String>()
        // Once a recording provider is set, the score, leaderboard, sign-in and sign-out calls
        // each reach it in call order.
        SnsManager.getInstance().setProvider(EngineLog.recorder(SnsProvider::class.java, calls))
        Engine.CPQuardLenUnlockGameImageMaterialStateGroup(500)
        Engine.CPLevelIntervalSpecularMinTouch()
        Engine.CPLightMobRspiUUIDShort()
        Engine.CPDepthHeaderStatusFreeValue()
        assertEquals(listOf("SnsProvider.submitScore(500)", "SnsProvider.showLeaderboard", "SnsProvider.login", "SnsProvider.logout"), calls)
    }

    @Test
    fun analyticsEventsAndSdkRequestsReachTheirListeners() {
        val main = EngineLog.ready()
        val calls = ArrayList<String>()
        // After the engine is cleared, start is called again with recorders as the SDK listener,
        // analytics tracker and onlineParam listener. calls is then cleared so that start's own
        // calls are not compared.
        VelriVel.engine = null
        VelriVel.start(main, 21, EngineLog.recorder(SdkListener::class.java, calls), arrayListOf(),
            statistics = EngineLog.recorder(AnalyticsTracker::class.java, calls), onlineParam = EngineLog.recorder(AdListener::class.java, calls))
        calls.clear()
        // One purchase report gives two tracker calls, logPurchase and logPayment, with the same
        // id and price.
        Engine.COfWallExceptionOtherNum("T1", 0.99f)
        Engine.CThreadSNSBoneShortNetworkOpenMatrix("open", "shop")
        // The success value 1 arrives as true.
        Engine.CScanDensityTransBodyAmbient("level1", 1)
        Engine.CPListDefinedSeekBackupAtomMiniter()
        Engine.CRCDBDownFinalMsgLeak()
        Engine.CRCPriceThisBeginParentMap("buy", "gem")
        Engine.CFileAdHddVector4ProtoPay("ad_on")
        Engine.CPUUIDMaterialRayPathAudio(2)
        Engine.CRCMaxHandleLoopChatInstall()
        Engine.CRangeWidthTaskInputHeader("order-9")
        Engine.CWndResponseDockerExceptionScript()
        // None of the entry points called with a null argument may reach a listener, so the list
        // ends with onLogout from the call before them.
        Engine.COfWallExceptionOtherNum(null, 1f)
        Engine.CThreadSNSBoneShortNetworkOpenMatrix("open", null)
        Engine.CFileAdHddVector4ProtoPay(null)
        Engine.CRangeWidthTaskInputHeader(null)
        assertEquals(listOf(
            "AnalyticsTracker.logPurchase(T1, 0.99)", "AnalyticsTracker.logPayment(T1, 0.99)",
            "AnalyticsTracker.logEvent(open, shop)", "AnalyticsTracker.logResult(level1, true)",
            "AnalyticsTracker.onLevelStart", "AnalyticsTracker.onLevelEnd",
            "SdkListener.trackEvent(buy, gem)", "AdListener.onAdEvent(ad_on)",
            "SdkListener.onSlot(2)", "SdkListener.onExit", "SdkListener.onOrder(order-9)", "SdkListener.onLogout"), calls)
    }

    @Test
    fun accountsAndIpFile() {
        val main = EngineLog.ready()
        val sdk = SdkManager.getInstance()
        // Accounts are looked up by name. An unknown name reports false and an empty value, and a
        // null name counts as not bound.
        sdk.addAccount("bound", "token-b", true)
        sdk.addAccount("guest", "token-g", false)
        assertTrue(sdk.hasAccount("guest"))
        assertTrue(sdk.isAccountBound("bound"))
        assertFalse(sdk.isAccountBound("guest"))
        assertEquals("token-g", sdk.getAccountValue("guest"))
        assertFalse(sdk.hasAccount("nobody"))
        assertFalse(sdk.isAccountBound(null))
        assertEquals("", sdk.getAccountValue("nobody"))
        // The IP file path is ip.json inside the activity's files directory.
        assertEquals(main.filesDir.path + "/ip.json", sdk.getIpFilePath())
    }
}
