/*
 * Runnable singleton that calls MusicPlayer.play with a null file name.
 */
package com.velrivel

internal object ClearBackgroundTask : Runnable {
    override fun run() {
        MusicPlayer.getInstance().play(null)
    }
}
