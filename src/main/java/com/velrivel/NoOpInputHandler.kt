/*
 * InputHandler that handles nothing: its lifecycle hooks are empty, and every dispatch and query,
 * including isBackEnabled and isConnected, returns false.
 */
package com.velrivel

import android.view.KeyEvent
import android.view.MotionEvent

class NoOpInputHandler : InputHandler {
    override fun onCreate() {}

    override fun onResume() {}

    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean = false

    override fun dispatchKeyEvent(ev: KeyEvent?): Boolean = false

    override fun onPause() {}

    override fun isBackEnabled(): Boolean = false

    override fun setVisible(show: Boolean) {}

    override fun onDestroy() {}

    override fun isConnected(): Boolean = false
}
