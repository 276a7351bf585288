/*
 * SnsProvider on which every call, setCallback included, does nothing and keeps no state.
 */
package com.velrivel

class NoOpSnsProvider : SnsProvider {
    override fun login() {}
    override fun logout() {}
    override fun showLeaderboard() {}
    override fun submitScore(scores: Int) {}
    override fun setCallback(callback: SnsCallback?) {}
}
