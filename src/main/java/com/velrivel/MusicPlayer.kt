/*
 * Plays one looping background track from the app's assets through a single shared MediaPlayer.
 * play always stops and resets the player first, so a new track replaces the old one. A null or
 * one-character name only silences it. volume is remembered, so later tracks start at the last
 * level set by applyVolume.
 */
package com.velrivel

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

class MusicPlayer {
    val player: MediaPlayer = MediaPlayer()
    var volume = 1.0f

    companion object {
        private val INSTANCE = MusicPlayer()

        fun getInstance(): MusicPlayer = INSTANCE

        @JvmStatic // Also exposes a static method for Java interop
        fun getSharedInstance(): MusicPlayer {
            return getInstance()
        }
    }

    fun resume() {}

    fun play(fileName: String?) {
        if (player.isPlaying) {
            try {
                player.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        player.reset()

        if (fileName == null || fileName.length <= 1) {
            return
        }

        val am = VelriVel.instance.getActivity().assets
        try {
            val afd: AssetFileDescriptor = am.openFd(fileName)
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            player.isLooping = true
            // Playback starts from the prepared callback because prepareAsync returns before the
            // player is ready.
            player.setOnPreparedListener { player.start() }
            player.prepareAsync()
            player.setVolume(this.volume, this.volume)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * play(null) stops and resets before release; after release this shared player cannot be used
     * again.
     */
    fun destroy() {
        play(null)
        player.release()
    }

    fun applyVolume(volume: Float) {
        this.volume = volume
        if (player.isPlaying) {
            player.setVolume(this.volume, this.volume)
        }
    }
}
