package com.velrivel

class SetUnlockTask(val i: Int) : Runnable {
    override fun run() {
        SnsManager.getInstance().getProvider()?.submitScore(i)
    }
}
