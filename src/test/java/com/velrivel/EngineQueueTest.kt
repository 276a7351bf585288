/*
 * Checks how queued input and events become native calls, one frame at a time, by reading the
 * EngineLog file. It also covers lifecycle forwarding to the SDK, ad, input and analytics plugins,
 * OBB names and paths, the Android ID, and which exception checkState throws for each setting of
 * the static counters.
 */
package com.velrivel

import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import com.dw.zy.gp.EngineLog
import com.dw.zy.gp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EngineQueueTest {
    /**
     * Logged once at the end of every frame, after the queued calls.
     */
    private val step = "CRCStrRotSpecularShaderSingapore()"

    @Test
    fun eachFrameRunsEveryQueuedCommandOnceThenSteps() {
        val main = EngineLog.start().get()
        VelriVel.instance.queueKeyCodeEvent(4)
        // The surface has no size yet, so this frame logs nothing and the key code queued above
        // stays pending.
        EngineLog.frame(main)
        assertEquals(emptyList<String>(), EngineLog.lines())

        main.getGlView()!!.onSurfaceChanged(null, 720, 1280)
        EngineLog.frame(main)
        EngineLog.frame(main)
        // After sizing, the first frame logs the init line, a call with no arguments, the pending
        // key 4 and a step. The second frame logs only its step, so each queued command runs once.
        val lines = EngineLog.lines()
        assertTrue(lines[0].startsWith("CRCOrderToTranslateBoxVector3("))
        assertEquals(listOf("CRCGateThreeAchievementChannelEyesMaxWriteCaption()", "CRCFocusGameSysIOLoginZoomEmissiveAnnabel(4)", step, step), lines.drop(1))
    }

    @Test
    fun touchReachesEngineWithPointerAndPosition() {
        val main = EngineLog.ready()
        val view = main.getGlView()!!
        // dispatchTouchEvent reaches GameView.onTouchEvent, which sends down, move and up through
        // three separate queue calls, each logged with pointer 0 at 10, 20.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 20f, 0))
        }
        EngineLog.frame(main)
        assertEquals(listOf("CPLanguageMethodReadySafeImage(0, 10, 20)", "CPPartyBoundingScriptHomeMatrix(0, 10, 20)", "CPTagsBoostFailedSingletonTiny(0, 10, 20)", step), EngineLog.lines())
    }

    @Test
    fun gamepadReachesEngineAndJoystickHandlerComesFirst() {
        val main = EngineLog.ready()
        val calls = ArrayList<String>()
        var connected = true
        // Replaces the engine with one whose recorded InputHandler answers every Boolean call with
        // the current value of connected.
        VelriVel.engine = VelriVel(main, 21, true, false, EngineLog.recorder(InputHandler::class.java, calls) { connected }, null, null, "0")
        main.getGlView()!!.onSurfaceChanged(null, 720, 1280)
        // The activity passes both events to the input handler, and the recorder's answer, true,
        // comes back as the result.
        assertTrue(main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A)))
        assertTrue(main.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0)))
        assertEquals(listOf("InputHandler.dispatchKeyEvent", "InputHandler.dispatchGenericMotionEvent"), calls.map { it.substringBefore("(") })

        VelriVel.instance.queueKeyEvent(0, 96, 1)
        VelriVel.instance.queueJoystickEvent(1, 0.5f, -0.5f, 0f, 1f)
        VelriVel.instance.queueConnectionEvent(1, true)
        VelriVel.instance.queueKeyCodeEvent(97)
        EngineLog.frame(main)
        // Before its step, each frame logs a connection line for index 0: 1 while connected is
        // true, and 0 after it turns false.
        connected = false
        EngineLog.frame(main)
        assertEquals(listOf("CChangedLabRenderLocalizeMiscFromTo(0, 96, 1)", "CPJsonOfEyesMutexRootLevelShaderException(1, 0.5, -0.5, 0, 1)",
            "CRCConfigMergeScoreSwapNext(1, 1)", "CRCFocusGameSysIOLoginZoomEmissiveAnnabel(97)", "CRCConfigMergeScoreSwapNext(0, 1)", step,
            "CRCConfigMergeScoreSwapNext(0, 0)", step), EngineLog.lines().drop(1))
    }

    @Test
    fun eventsReachTheirNatives() {
        val main = EngineLog.ready()
        VelriVel.instance.run {
            queueLoginEvent("player", "local")
            queuePurchaseEvent("gem", "Gems", "1.99")
            // The two numbers reach the native swapped, so 7 and 3 are logged as 3, 7.
            queuePurchaseDetails("gem", "GPA.1", "acc", 7, 3, "s1", "s2")
            queueEmptyPurchase()
            queueAdEvent("video", "gem")
            queueAdEvent("video", "")
            queueParamEvent("key", "value")
            queueMessageEvent("hello", 5)
            queueStopEvent()
            queueExitEvent()
            queueTickEvent()
            queueAdClose()
            queueStartEvent()
            queueRestartEvent()
        }
        EngineLog.frame(main)
        // Not every call logs a line. Fourteen queued calls plus the frame's step give only
        // thirteen lines, and of the two ad events only the one for gem appears.
        assertEquals(listOf(
            "CEventChangedPackZoomMesh(player, local)",
            "CRCFromShellFromNotifyNode(gem, Gems, 1.99)",
            "CRCMtrlHoldDataFunderHomeShellSoftThis(gem, GPA.1, acc, 3, 7, s1, s2)",
            "CArgvDogQuardSetupOtherDirJson()",
            "CRCPosTimerMtrlSignDoc(gem, , , 0, 0, , )",
            "CRCAudioThisUniformGroupMessage(key, value)",
            "CRCUIntPayConnDelayLoop(hello, 0, 5)",
            "CPArgvStorageActivityStreamProtobuf()",
            "CPHorseClientVoidRotPriceAudioDriverReduce()",
            step,
            "CColorGiftcardShellUtilPackage()",
            "CRCGateThreeAchievementChannelEyesMaxWriteCaption()",
            step), EngineLog.lines())
    }

    @Test
    fun lifecycleReachesManagersAndPlugins() {
        val controller = EngineLog.start()
        val main = controller.get()
        val calls = ArrayList<String>()
        SdkManager.getInstance().init(EngineLog.recorder(SdkListener::class.java, calls))
        AdManager.getInstance().addAds(listOf(EngineLog.recorder(AdUnit::class.java, calls)))
        VelriVel.engine = VelriVel(main, 21, true, false, EngineLog.recorder(InputHandler::class.java, calls), EngineLog.recorder(AnalyticsTracker::class.java, calls), null, "0")
        main.getGlView()!!.onSurfaceChanged(null, 720, 1280)
        calls.clear()
        VelriVel.restartCount = 0

        controller.pause()
        // The pause native may be logged after pause returns, so the loop polls the log every 10
        // ms for up to a second.
        for (i in 0 until 100) if (EngineLog.lines().isEmpty()) Thread.sleep(10)
        assertEquals(listOf("CRecoverToVertProduceHoldFunderUUIDNative()"), EngineLog.lines())
        controller.stop()
        assertEquals("SdkListener.onStop", calls.last())
        controller.restart().resume()
        EngineLog.frame(main)
        assertTrue(EngineLog.lines().contains("CRCGateThreeAchievementChannelEyesMaxWriteCaption()"))
        // The restart and resume above raised restartCount from 0, so phase 1 selects
        // ReloadException, as in the phase 1 case with restart = 1 below.
        VelriVel.phase = 1
        assertThrows(ReloadException::class.java) { VelriVel.instance.checkState() }
        controller.destroy()
        // The expected callbacks in order. Within each group the SDK listener hears first, then
        // the ad unit, the input handler and the analytics tracker, and destroy ends with
        // AnalyticsTracker.onStop.
        assertEquals(listOf("SdkListener.onPause", "AdUnit.pause", "InputHandler.onPause", "AnalyticsTracker.onPause", "AdUnit.onClose",
            "SdkListener.onStop", "SdkListener.onRestart", "SdkListener.onStart", "AdUnit.onShow",
            "SdkListener.onResume", "AdUnit.resume", "InputHandler.onResume", "AnalyticsTracker.onResume", "InputHandler.isConnected",
            "SdkListener.onDestroy", "AdUnit.destroy", "InputHandler.onDestroy", "AnalyticsTracker.onStop"), calls)
        // Destroying the activity must release the shared music player, which leaves its shadow in
        // END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(MusicPlayer.getInstance().player).state)
    }

    @Test
    fun obbFileAndAndroidId() {
        val main = EngineLog.ready()
        val engine = VelriVel.instance
        // true selects the main prefix and false selects patch. The name joins the prefix,
        // version, package and obb with dots.
        assertEquals("main.21.com.dw.zy.gp.obb", engine.buildObbName(21, true))
        assertEquals("patch.22.com.dw.zy.gp.obb", engine.buildObbName(22, false))
        // With no external storage directory the path is empty. Once one exists, the path resolves
        // to the name inside the activity's obbDir.
        assertEquals("", engine.buildObbPath(21, true))
        ShadowEnvironment.addExternalDir("ext")
        assertEquals(File(main.obbDir, "main.21.com.dw.zy.gp.obb").path, engine.buildObbPath(21, true))
        // Without an ANDROID_ID setting, the engine returns this fixed value. After the setting is
        // written, the next read returns it, so the ID is not kept from the first read.
        assertEquals("9774d56d682e549x", engine.androidId)
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", engine.androidId)
    }

    @Test
    fun checkStateThrowsWhatTheCountersSelect() {
        val engine = VelriVel(MainActivity(), 21, true, false, null, null, null, "0")
        // Each call sets every static counter and defaults those not named to zero or false, so no
        // case inherits state from the one before.
        fun expect(type: Class<out Exception>, phase: Int, restart: Int = 0, destroy: Int = 0, exit: Boolean = false, error: Boolean = false, pause: Int = 0) {
            VelriVel.phase = phase
            VelriVel.restartCount = restart
            VelriVel.destroyCount = destroy
            VelriVel.exitRequested = exit
            VelriVel.hasError = error
            VelriVel.pauseCount = pause
            assertThrows(type) { engine.checkState() }
        }
        expect(UnknownStateException::class.java, 0)
        expect(RestartException::class.java, 1)
        expect(ReloadException::class.java, 1, restart = 1)
        // In phase 2 the single field set picks the exception. exit and error together throw
        // EngineException rather than what either gives alone, and with nothing set the result is
        // FinalStateException.
        expect(InstanceCountException::class.java, 2, destroy = 1)
        expect(EngineException::class.java, 2, exit = true, error = true)
        expect(PendingRestartException::class.java, 2, exit = true)
        expect(PatchStateException::class.java, 2, error = true)
        expect(VersionCountException::class.java, 2, restart = 1)
        expect(UnitCountException::class.java, 2, pause = 1)
        expect(FinalStateException::class.java, 2)
    }
}
