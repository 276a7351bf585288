/*
 * Connects the Android activity lifecycle to a native engine reached through
 * CRCSampleAnnabelEmissiveHddDelay, and to the singleton SDK, ad, music and SNS managers. Input
 * and platform callbacks are wrapped as Command objects and offered to a bounded channel.
 * drawFrame initialises the engine once onSurfaceChanged has supplied a positive width, then
 * drains and executes the queue, then calls the engine's per-frame function. A single instance is
 * created by start and kept in the companion's engine field, where static counters and flags
 * record restarts, pauses, destroys and exit requests for checkState.
 */
package com.velrivel

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import kotlinx.coroutines.channels.Channel
import java.io.File
import java.util.ArrayList
import java.util.Locale

class VelriVel(private val activity: PRActivity, var obbVersion: Int, val hdMode: Boolean, val rmbMode: Boolean, joystick: InputHandler?, statistics: AnalyticsTracker?, onlineParam: AdListener?, val channelID: String) {
    /**
     * Holds at most 128 pending commands; producers use offer, so a command offered while the
     * buffer is full is not added, and the Boolean result is ignored.
     */
    val eventQueue: Channel<Command>
    /**
     * Stays empty until initRenderer sets it from androidId with every ':' replaced by '-'.
     */
    var sessionKey: String = ""

    /**
     * Display density from onSurfaceChanged; it stays 1 until that call.
     */
    var scale = 1f
    /**
     * Zero until onSurfaceChanged; drawFrame skips initialisation and the whole frame while this
     * is not positive.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0

    val reviewManager: ReviewManager

    /**
     * Set true by initRenderer, so drawFrame initialises only once.
     */
    var isInitialized: Boolean = false

    val joystick: InputHandler

    val onlineParam: AdListener

    val statistics: AnalyticsTracker

    init {
        this.reviewManager = ReviewManagerFactory.create(activity)

        // Nullable collaborators are replaced by no-op implementations, so the non-null fields can
        // be called without checks.
        this.joystick = if (joystick != null) joystick else NoOpInputHandler()
        this.statistics = if (statistics != null) statistics else NoOpAnalyticsTracker()
        this.onlineParam = if (onlineParam != null) onlineParam else NoOpAdListener()

        this.eventQueue = Channel<Command>(128)
    }


    fun logEvent(name: String, info: String) {
        statistics.logEvent(name, info)
    }

    /**
     * The same id and price are reported twice, once through logPurchase and once through
     * logPayment.
     */
    fun recordTransaction(transId: String, price: Float) {
        statistics.logPurchase(transId, price)

        statistics.logPayment(transId, price)
    }

    fun onAppStart() {
        SdkManager.Companion.getInstance().onStart()
        AdManager.Companion.getInstance().showAds()
    }

    /**
     * Counts the restart for checkState, then queues StateCommand(2), which the engine sees on the
     * next drawFrame.
     */
    fun onAppRestart() {
        restartCount++
        SdkManager.Companion.getInstance().onRestart()
        queueRestartEvent()
    }

    fun onAppPause() {
        AdManager.Companion.getInstance().hideAds()
    }

    /**
     * The increment makes checkState throw InstanceCountException in phase 2; teardown then covers
     * music, SDK, ads, joystick and analytics.
     */
    fun onDestroy() {
        destroyCount++

        MusicPlayer.Companion.getInstance().destroy()
        SdkManager.Companion.getInstance().onDestroy()
        AdManager.Companion.getInstance().destroyAds()
        joystick.onDestroy()

        statistics.onStop()
    }

    /**
     * Counts the pause for checkState and pauses each collaborator before posting RENDER_TASK;
     * renderView must be non-null here or the !! throws.
     */
    fun onSurfaceHidden() {
        pauseCount++
        SdkManager.Companion.getInstance().onPause()
        AdManager.Companion.getInstance().pauseAds()
        joystick.onPause()

        statistics.onPause()

        renderView!!.queueEvent(RenderTask.RENDER_TASK)
    }

    /**
     * Resumes the same collaborators that onSurfaceHidden pauses and ends with StateCommand(0); no
     * counter changes here.
     */
    fun onAppResume() {
        SdkManager.Companion.getInstance().onResume()
        AdManager.Companion.getInstance().resumeAds()
        joystick.onResume()

        statistics.onResume()

        queueStartEvent()
    }

    val androidId: String
        get() {
            val androidId = Settings.Secure.getString(activity.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID)
            // A null or empty id falls back to the fixed string below, so this getter always
            // returns a non-empty value.
            if (androidId != null && androidId.length > 0) {
                return androidId
            }
            return "9774d56d682e549x"
        }

    /**
     * The first call with a positive width is what lets drawFrame run initRenderer.
     */
    fun onSurfaceChanged(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
        scale = activity.getResources().getDisplayMetrics().density
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        SdkManager.Companion.getInstance().onConfigurationChanged(newConfig)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?): Boolean {
        return SdkManager.Companion.getInstance().onActivityResult(requestCode, resultCode, dataIntent)
    }

    fun onNewIntent(intent: Intent?) {
        SdkManager.Companion.getInstance().onNewIntent(intent)
    }

    fun onAppStop() {
        SdkManager.Companion.getInstance().onStop()
    }

    /**
     * start calls this right after construction; null payment and sns become no-op implementations
     * before each manager and collaborator is initialised in the order shown.
     */
    fun startSession(payment: SdkListener?, adList: ArrayList<AdUnit>, sns: SnsProvider?) {
        val payment = if (payment != null) payment else NoOpSdkListener()
        val sns = if (sns != null) sns else NoOpSnsProvider()

        SdkManager.Companion.getInstance().init(payment)
        AdManager.Companion.getInstance().init(adList)
        joystick.onCreate()

        statistics.onStart()
        onlineParam.init()
        SnsManager.Companion.getInstance().init(sns)
    }

    fun markExitRequested() {
        // Static flag read by checkState in phase 2.
        exitRequested = true
    }

    fun setChannelType(channel: Int) {
        // Goes straight to the engine rather than through the queue; e.g. 3 is sent as the string
        // "3" under the key "channel_type".
        CRCSampleAnnabelEmissiveHddDelay.CRCAudioThisUniformGroupMessage("channel_type", channel.toString())
    }

    fun queueAdClose() {
        // Like every queue method here, this only enqueues; the command runs during the next
        // drawFrame that gets past initialisation.
        eventQueue.offer(HideOverlayTask())
    }

    fun queueTouchUpEvent(id: Int, x: Float, y: Float) {
        eventQueue.offer(TouchUpTask(id, x, y))
    }

    fun queueTickEvent() {
        eventQueue.offer(TickCommand())
    }

    fun queueEmptyPurchase() {
        // Uses a different PaymentOrder constructor from queuePurchaseDetails, with empty strings
        // and zero.
        eventQueue.offer(PaymentOrder("", "", 0))
    }

    fun queueLoginEvent(name: String, channel: String) {
        eventQueue.offer(ChannelEventTask(name, channel))
    }

    fun queuePurchaseEvent(product: String, name: String, price: String) {
        eventQueue.offer(ProductItem(product, name, price))
    }

    fun queueTouchDownEvent(id: Int, x: Float, y: Float) {
        eventQueue.offer(TouchDownTask(id, x, y))
    }

    fun queueKeyEvent(inPlayerOrder: Int, inKeyCode: Int, inKeydown: Int) {
        eventQueue.offer(KeyCommand(inPlayerOrder, inKeyCode, inKeydown))
    }

    fun queueConnectionEvent(playerOrder: Int, connected: Boolean) {
        eventQueue.offer(ConnectionCommand(playerOrder, connected))
    }

    fun queueJoystickEvent(inPlayerOrder: Int, inLx: Float, inLy: Float, inRx: Float, inRy: Float) {
        eventQueue.offer(StickCommand(inPlayerOrder, inLx, inLy, inRx, inRy))
    }

    fun queueMotionEvent(event: MotionEvent) {
        // One MotionPointerTask is queued per pointer in index order, so a two-finger event yields
        // two commands, each with that pointer's current position only.
        val pointerCount = event.getPointerCount()
        for (i in 0 until pointerCount) {
            val pointer = event.getPointerId(i)
            val x = event.getX(i)
            val y = event.getY(i)

            eventQueue.offer(MotionPointerTask(pointer, x, y))
        }
    }

    fun queueStopEvent() {
        eventQueue.offer(StopCommand())
    }

    fun queueExitEvent() {
        eventQueue.offer(SignalCommand())
    }

    fun queueKeyCodeEvent(key: Int) {
        eventQueue.offer(KeyPressCommand(key))
    }

    fun queuePurchaseDetails(product: String, order: String, acc: String, user: Int, zone: Int, sign1: String, sign2: String) {
        eventQueue.offer(PaymentOrder(product, order, acc, user, zone, sign1, sign2))
    }

    fun queueAdEvent(ad: String, product: String) {
        eventQueue.offer(ProductCommand(ad, product))
    }

    fun queueParamEvent(key: String, param: String) {
        eventQueue.offer(ParamCommand(key, param))
    }

    fun queueMessageEvent(str: String, param: Int) {
        eventQueue.offer(MessageCommand(str, param))
    }

    fun queueStartEvent() {
        eventQueue.offer(StateCommand(0))
    }

    fun queueRestartEvent() {
        eventQueue.offer(StateCommand(2))
    }

    fun isOnlineReady(): Boolean {
        // The answer comes from AdManager.isAdReady; onlineParam is not consulted.
        return AdManager.Companion.getInstance().isAdReady()
    }

    /**
     * Gathers the viewport, storage paths, locale, OBB path, device model and session key, and
     * hands them to the engine's init call in one step.
     */
    fun initRenderer() {
        GLES20.glViewport(0, 0, screenWidth, screenHeight)
        val filesPath = activity.getFilesDir()
        val cachePath = activity.getCacheDir()
        // internalPath is the files dir plus a slash, internalExternalPath adds doc/, and
        // externalPath is the cache dir plus a slash.
        val internalPath = filesPath.getPath() + "/"
        val internalExternalPath = filesPath.getPath() + "/doc/"
        val externalPath = cachePath.getPath() + "/"

        // Creates the doc directory that internalExternalPath names; mkdir returns false if it
        // already exists, and the result is ignored.
        File(internalPath + "doc").mkdir()

        val locale = Locale.getDefault()
        // Joins language and country with an underscore, e.g. "en" and "US" give "en_US".
        val language = locale.getLanguage() + "_" + locale.getCountry()

        // buildObbPath returns an empty string when the OBB dir is unavailable, and that value is
        // passed on unchanged.
        val savedPath = buildObbPath(obbVersion, true)
        val model = (if (Build.MODEL != null) Build.MODEL else "android_unknown")
        sessionKey = this.androidId.replace(':', '-')
        CRCSampleAnnabelEmissiveHddDelay.CRCOrderToTranslateBoxVector3(model, sessionKey, activity.getAssets(), screenWidth, screenHeight, scale, language, internalPath, internalExternalPath, externalPath, savedPath, channelID, true, hdMode)
        // Set after the native call, so if that call throws, the flag stays false and the next
        // drawFrame tries again.
        isInitialized = true
    }

    fun drawFrame() {
        if (!isInitialized) {
            // Returning here also skips draining, so commands build up, to at most 128, until a
            // positive width arrives.
            if (screenWidth <= 0) return

            this.initRenderer()
        }

        // Run every command queued since the previous frame
        try {
            while (true) {
                val task = eventQueue.poll()

                if (task == null) break

                task.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Runs on every frame that passes initialisation, even when a command threw.
        CRCSampleAnnabelEmissiveHddDelay.CDensityBoundingTypeVector3ActionClosedPanel()
    }

    // Reports the current lifecycle state by throwing the exception that matches it
    @Throws(
        UnknownStateException::class,
        UnitCountException::class,
        VersionCountException::class,
        InstanceCountException::class,
        RestartException::class,
        ReloadException::class,
        FinalStateException::class,
        PatchStateException::class,
        PendingRestartException::class,
        EngineException::class
    )
    /**
     * Phase 1 gives ReloadException after any restart, otherwise RestartException. In phase 2 the
     * checks run in fixed order: destroy, exit request (ending the process if a restart was
     * counted), hasError, restarts, pauses, then FinalStateException. For example, phase 2 with
     * restartCount 1, pauseCount 3 and no other flags gives VersionCountException. Every path
     * throws or ends the process.
     */
    fun checkState() {
        when (phase) {
            1 -> {
                if (restartCount >= 1) throw ReloadException("")
                throw RestartException("")
            }

            2 -> {
                if (destroyCount >= 1) throw InstanceCountException("")
                if (exitRequested) {
                    if (restartCount >= 1) System.exit(0)
                    if (hasError) throw EngineException("")
                    throw PendingRestartException("")
                }
                if (hasError) throw PatchStateException("")
                if (restartCount > 0) throw VersionCountException("")
                if (pauseCount > 0) throw UnitCountException("")
                throw FinalStateException("")
            }

            else -> throw UnknownStateException("")
        }
    }

    fun buildObbPath(version: Int, main: Boolean): String {
        val mainDir = activity.getObbDir()
        if (mainDir != null) {
            // For version 3 and main true, the result is the OBB dir's absolute path, the platform
            // separator, then main.3.<package name>.obb.
            return mainDir.getAbsolutePath() + File.separator + this.buildObbName(version, main)
        }

        // An empty string marks that getObbDir returned null.
        return ""
    }

    fun buildObbName(version: Int, main: Boolean): String {
        // main false gives the patch prefix, e.g. patch.5.<package name>.obb for version 5.
        val type = (if (main) "main" else "patch")

        return type + "." + version + "." + activity.getPackageName() + ".obb"
    }

    /**
     * On Lollipop and later, the review request completes asynchronously: success launches the
     * flow, failure opens the store page, and exceptions in the callback are only printed. Older
     * versions go straight to the store page.
     */
    fun requestReview() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
                override fun onComplete(task: Task<ReviewInfo>) {
                    try {
                        if (task.isSuccessful()) {
                            val reviewInfo = task.getResult()
                            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)

                            flow.addOnCompleteListener(ReviewDoneListener.EMPTY_CALLBACK)
                        } else {
                            openStore()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // Without this return, the store page would open while the review request was still
            // pending.
            return
        }

        openStore()
    }

    private fun openStore() {
        try {
            val marketUrl = "market://details?id=" + activity.getPackageName()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(marketUrl))

            activity.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Read from the activity on each access, so it is null whenever the activity has no GL view.
     */
    val renderView: GameView?
        get() = activity.getGlView()

    val prActivity: PRActivity
        get() = activity

    fun getActivity(): Activity {
        return this.activity
    }

    fun getJoystickRef(): InputHandler {
        return this.joystick
    }

    fun getOnlineParamRef(): AdListener {
        return this.onlineParam
    }

    fun getStatisticsRef(): AnalyticsTracker {
        return this.statistics
    }

    fun isRmbModeEnabled(): Boolean {
        return this.rmbMode
    }

    fun getSessionKeyRef(): String {
        return this.sessionKey
    }

    /**
     * Holds no state, so onSurfaceHidden posts the same shared instance every time.
     */
    private class RenderTask : Runnable {
        override fun run() {
            CRCSampleAnnabelEmissiveHddDelay.CRecoverToVertProduceHoldFunderUUIDNative()
        }

        companion object {
            val RENDER_TASK: RenderTask = RenderTask()
        }
    }

    /**
     * Does nothing; it only gives the launched review flow a completion listener.
     */
    private class ReviewDoneListener : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
        }

        companion object {
            val EMPTY_CALLBACK: ReviewDoneListener = ReviewDoneListener()
        }
    }

    companion object {
        @JvmStatic
        val gameTag: String
            get() = gameName

        /**
         * Set by the first start call; the instance getter throws while this is null.
         */
        var engine: VelriVel? = null
        val gameName: String = "dawnzy"

        /**
         * Together with the flags below, counts start calls; a single start leaves it at 1, which
         * checkState reads as phase 1.
         */
        var phase = 0
        /**
         * These static counters and flags are shared across the process rather than per instance;
         * lifecycle methods write them and checkState reads them.
         */
        var destroyCount = 0
        var hasError = false
        var exitRequested = false
        var pauseCount = 0
        var restartCount = 0

        @JvmStatic
        val instance: VelriVel
            get() {
                // Copying to a local lets the null check and the return see the same value.
                val current = engine
                if (current == null) throw Exception("VelriVel instance为空! getInstance必须在MainActivity::onCreate事件之后才能调用。")
                return current
            }

        @JvmStatic
        fun start(activity: PRActivity, obbVersion: Int, payment: SdkListener?, adList: ArrayList<AdUnit>, hdMode: Boolean = true, rmbMode: Boolean = false, joystick: InputHandler? = null, statistics: AnalyticsTracker? = null, sns: SnsProvider? = null, onlineParam: AdListener? = null, channelID: String = "0") {
            // The counter rises on every call, including one that then ends the process because
            // engine is already set.
            phase++
            if (engine == null) {
                // Only runs while engine is null; the defaults give HD on, rmb off, no optional
                // collaborators and channel "0".
                engine = VelriVel(activity, obbVersion, hdMode, rmbMode, joystick, statistics, onlineParam, channelID)
                engine?.startSession(payment, adList, sns)
            } else {
                System.exit(0)
            }
        }
    }
}
