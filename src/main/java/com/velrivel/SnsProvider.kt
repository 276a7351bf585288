/*
 * Contract for a sign-in and leaderboard service that reports back through an SnsCallback.
 */
package com.velrivel

interface SnsProvider {
    fun login()
    fun logout()
    fun showLeaderboard()
    fun submitScore(scores: Int)
    fun setCallback(callback: SnsCallback?)
}
