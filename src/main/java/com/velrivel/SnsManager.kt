/*
 * Shared callback target and front for one optional SnsProvider. init stores the provider and
 * registers this object as its callback. Login and logout results then come back here and are
 * queued on VelriVel, while rank, score and login-state results are ignored. Calls made while no
 * provider is set do nothing.
 */
package com.velrivel

class SnsManager : SnsCallback {
    companion object {
        private val INSTANCE = SnsManager()

        fun getInstance(): SnsManager = INSTANCE

        @JvmStatic
        fun getSharedInstance(): SnsManager {
            return getInstance()
        }
    }

    private var provider: SnsProvider? = null

    override fun onLogin(name: String, channel: String) {
        VelriVel.instance.queueLoginEvent(name, channel)
    }

    /**
     * A logout is queued on VelriVel as an ad-close event.
     */
    override fun onLogout() {
        VelriVel.instance.queueAdClose()
    }

    override fun onRank(rank: Int, scores: Int) {}
    override fun onScore(name: String, score: Int) {}
    override fun onLoginState(login: Boolean) {}

    fun getProvider(): SnsProvider? = provider

    /**
     * setProvider alone does not register the callback. Call setCallback afterwards for results to
     * be sent here; init does both.
     */
    fun setProvider(sns: SnsProvider) {
        provider = sns
    }

    fun setProviderNullable(provider: SnsProvider?) {
        this.provider = provider
    }

    fun init(sns: SnsProvider) {
        setProvider(sns)
        setCallback()
    }

    fun setCallback() {
        provider?.setCallback(this)
    }

    fun login() {
        provider?.login()
    }

    fun showLeaderboard() {
        provider?.showLeaderboard()
    }

    fun logout() {
        provider?.logout()
    }
}
