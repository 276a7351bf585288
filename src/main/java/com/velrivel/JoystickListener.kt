/*
 * Callback contract for per-player button changes and analog stick positions.
 */
package com.velrivel

interface JoystickListener {
    fun onButton(playerOrder: Int, keyCode: Int, keydown: Int)
    fun onAnalog(playerOrder: Int, lx: Float, ly: Float, rx: Float, ry: Float)
}
