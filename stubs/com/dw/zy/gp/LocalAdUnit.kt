/* Stand-in for an ad network's unit: ready after init(), shows until its max count, and
 * reports each finished ad later on the main looper through AdManager.showAd. */
package com.dw.zy.gp

import android.os.Handler
import android.os.Looper
import com.velrivel.AdManager
import com.velrivel.AdUnit

class LocalAdUnit(private val name: String) : AdUnit {
    private var ready = false
    private var shown = 0
    private var maxCount = Int.MAX_VALUE

    override fun init() {
        ready = true
    }

    override fun preload() {}
    override fun resume() {}
    override fun onShow() {}
    override fun onClose() {}

    override fun destroy() {
        ready = false
    }

    override fun getName(): String = name
    override fun isLoaded(): Boolean = ready
    override fun pause() {}
    override fun isEnabled(): Boolean = true

    override fun setMaxCount(cnt: Int) {
        maxCount = cnt
    }

    override fun tryShow(product: String): Boolean {
        if (!hasAd()) return false
        shown++
        Handler(Looper.getMainLooper()).post { AdManager.getInstance().showAd(name, product) }
        return true
    }

    override fun hasAd(): Boolean = ready && shown < maxCount
}
