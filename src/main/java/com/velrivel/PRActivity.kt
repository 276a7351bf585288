package com.velrivel

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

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

    fun getGlSurface(): GameView? {
        return this.glView
    }

    fun getGlRenderer(): GameView? {
        return this.glView
    }

    protected fun applyFullscreen() {
        val window = window
        if (immersive && Build.VERSION.SDK_INT > 18) {
            // Immersive sticky mode with hidden status and navigation bars
            window.getDecorView().setSystemUiVisibility(5894)
        } else {
            window.setFlags(1024, 1024)
        }
    }

    override fun setImmersive(immersive: Boolean) {
        this.immersive = immersive
    }

    protected fun setupLayout() {
    }

    fun setSoundEnabled(enabled: Boolean) {
        this.soundEnabled = enabled
    }

    fun setGlView(view: GameView?) {
        this.glView = view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!VelriVel.instance.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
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
        requestWindowFeature(1)
        val window = window
        window.addFlags(128)
        window.getDecorView().setOnSystemUiVisibilityChangeListener(object : View.OnSystemUiVisibilityChangeListener {
            override fun onSystemUiVisibilityChange(visibility: Int) {
                if ((visibility and 4) == 0) {
                    applyFullscreen()
                }
            }
        })
        val layout = GameView(this)
        glView = layout
        setContentView(layout)
        setupLayout()
        applyFullscreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        VelriVel.instance.onDestroy()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        VelriVel.instance.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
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
        val view = glView
        view?.onResume()
        VelriVel.instance.onAppResume()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        VelriVel.instance.markExitRequested()
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        VelriVel.instance.onAppStart()
    }

    override fun onStop() {
        VelriVel.instance.onAppPause()
        VelriVel.instance.onAppStop()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applyFullscreen()
        }
    }
}
