/*
 * Runnable singleton that shows the leaderboard through the SnsManager instance.
 */
package com.velrivel

internal object RefreshViewTask : Runnable {
    override fun run() {
        SnsManager.getInstance().showLeaderboard()
    }
}
