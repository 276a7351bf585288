package com.velrivel

class SetUserNameTask(val name: String) : Runnable {
    override fun run() {
        MusicPlayer.getInstance().play(name)
    }
}
