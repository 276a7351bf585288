package com.velrivel

class SetDensityTask(val density: Float) : Runnable {
    override fun run() {
        MusicPlayer.getInstance().applyVolume(density)
    }
}
