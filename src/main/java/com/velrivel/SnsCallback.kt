/*
 * Callbacks an SnsProvider reports to: login, logout, rank, score and login state.
 */
package com.velrivel

interface SnsCallback {
    fun onLogin(name: String, channel: String)
    fun onLogout()
    fun onRank(rank: Int, scores: Int)
    fun onScore(name: String, score: Int)
    fun onLoginState(login: Boolean)
}
