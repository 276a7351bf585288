/*
 * Contract for an input plugin: lifecycle hooks, key and generic motion dispatch that each return
 * a Boolean, and back, visibility and connection queries.
 */
package com.velrivel

import android.view.KeyEvent
import android.view.MotionEvent

interface InputHandler {
    fun onCreate()
    fun onResume()
    fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean
    fun dispatchKeyEvent(ev: KeyEvent?): Boolean
    fun onPause()
    fun isBackEnabled(): Boolean
    fun setVisible(show: Boolean)
    fun onDestroy()
    fun isConnected(): Boolean
}
