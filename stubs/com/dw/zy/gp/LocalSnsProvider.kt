/* Stand-in for the sign-in and leaderboard service: signs in a local player and keeps the
 * best submitted score, which the leaderboard reports as rank 1. */
package com.dw.zy.gp

import com.velrivel.SnsCallback
import com.velrivel.SnsProvider

class LocalSnsProvider : SnsProvider {
    private var callback: SnsCallback? = null
    private var best = 0

    override fun login() {
        callback?.onLogin("player", "local")
    }

    override fun logout() {
        callback?.onLogout()
    }

    override fun showLeaderboard() {
        callback?.onRank(1, best)
    }

    override fun submitScore(scores: Int) {
        if (scores > best) best = scores
    }

    override fun setCallback(callback: SnsCallback?) {
        this.callback = callback
    }
}
