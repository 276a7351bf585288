/*
 * Submits score through the current SNS provider and does nothing when no provider is set.
 */
package com.velrivel

class SetUnlockTask(val score: Int) : Runnable {
    override fun run() {
        SnsManager.getInstance().getProvider()?.submitScore(score)
    }
}
