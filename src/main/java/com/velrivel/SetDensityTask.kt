/*
 * Runnable that applies volume to the MusicPlayer instance.
 */
package com.velrivel

class SetDensityTask(val volume: Float) : Runnable {
    override fun run() {
        MusicPlayer.getInstance().applyVolume(volume)
    }
}
