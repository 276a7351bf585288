/*
 * Base activity that fills its window with a GameView and forwards lifecycle, input, result,
 * intent and configuration events to VelriVel.instance. Joystick events go to the joystick first
 * and reach the default handling only when it does not consume them. Fullscreen is reapplied on
 * create, on resume, on gaining focus and whenever the system bars reappear. Destroying the
 * activity also kills the app's whole process.
 */
package com.velrivel

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

open class PRActivity : Activity() {
    private var glView: GameView? = null
    private var soundEnabled: Boolean = true
    private var immersive = true

    fun getImmersive(): Boolean {
        return immersive
    }

    fun getGlView(): GameView? {
        return this.glView
    }

    /**
     * The joystick may be null. When it exists and returns true, the event counts as handled and
     * the Activity's default dispatch is skipped.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        val joystick = VelriVel.instance.joystick
        if (joystick != null && joystick.dispatchGenericMotionEvent(ev)) {
            return true
        }
        return super.dispatchGenericMotionEvent(ev)
    }

    override fun dispatchKeyEvent(ev: KeyEvent): Boolean {
        val joystick = VelriVel.instance.joystick
        if (joystick != null && joystick.dispatchKeyEvent(ev)) {
            return true
        }
        return super.dispatchKeyEvent(ev)
    }

    fun getSoundEnabled(): Boolean {
        return soundEnabled
    }

    /**
     * Returns the same GameView as getGlView and getGlRenderer, since no separate surface or
     * renderer is kept.
     */
    fun getGlSurface(): GameView? {
        return this.glView
    }

    fun getGlRenderer(): GameView? {
        return this.glView
    }

    protected fun applyFullscreen() {
        // Above JELLY_BEAN_MR2, with immersive on, both status and navigation bars are hidden with
        // sticky immersive flags. Otherwise the window's FLAG_FULLSCREEN is used, which hides only
        // the status bar.
        if (immersive && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Immersive sticky mode with hidden status and navigation bars
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Only stores the flag that applyFullscreen reads, so the change shows at the next call, such
     * as the next resume or focus gain.
     */
    override fun setImmersive(immersive: Boolean) {
        this.immersive = immersive
    }

    /**
     * Does nothing. onCreate calls it after setContentView and before applyFullscreen.
     */
    protected fun setupLayout() {
    }

    fun setSoundEnabled(enabled: Boolean) {
        this.soundEnabled = enabled
    }

    fun setGlView(view: GameView?) {
        this.glView = view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // VelriVel gets the result first, and the Activity's default runs only when it returns
        // false.
        if (!VelriVel.instance.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // While isOnlineReady is true the back press is swallowed. Only when it is false does the
        // default back behavior run.
        if (!VelriVel.instance.isOnlineReady()) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        VelriVel.instance.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because the framework rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.getDecorView().setOnSystemUiVisibilityChangeListener(object : View.OnSystemUiVisibilityChangeListener {
            override fun onSystemUiVisibilityChange(visibility: Int) {
                // Fires when the system bars come back, for example after a swipe. Any visibility
                // without the FULLSCREEN bit hides them again.
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    applyFullscreen()
                }
            }
        })
        // Stored in glView before it becomes the content, so onPause and onResume can reach it.
        val layout = GameView(this)
        glView = layout
        setContentView(layout)
        setupLayout()
        applyFullscreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        VelriVel.instance.onDestroy()
        // Runs after VelriVel's cleanup and ends the process, so no app state outlives this
        // activity.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Reports every key as unhandled. Joystick keys have already been offered to the joystick in
     * dispatchKeyEvent.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        VelriVel.instance.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The ?. call skips the view when setGlView(null) has cleared it.
        glView?.onPause()
        VelriVel.instance.onSurfaceHidden()
    }

    override fun onRestart() {
        super.onRestart()
        VelriVel.instance.onAppRestart()
    }

    override fun onResume() {
        super.onResume()
        applyFullscreen()
        glView?.onResume()
        VelriVel.instance.onAppResume()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Flags the exit before the framework saves state.
        VelriVel.instance.markExitRequested()
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        VelriVel.instance.onAppStart()
    }

    override fun onStop() {
        // Calls onAppPause and then onAppStop, both before super.onStop. onPause itself only
        // reports the surface as hidden.
        VelriVel.instance.onAppPause()
        VelriVel.instance.onAppStop()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus reapplies fullscreen. Losing focus leaves the flags as they are.
        if (hasFocus) {
            applyFullscreen()
        }
    }
}
