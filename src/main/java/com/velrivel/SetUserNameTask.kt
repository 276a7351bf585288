/*
 * Runnable that makes the MusicPlayer instance play the named file.
 */
package com.velrivel

class SetUserNameTask(val fileName: String) : Runnable {
    override fun run() {
        MusicPlayer.getInstance().play(fileName)
    }
}
