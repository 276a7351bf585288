/*
 * Keeps one shared, ordered list of ad units and passes lifecycle calls (init, pause, resume,
 * destroy, show, hide) to each of them. showNextAd picks a unit that has an ad and asks it to
 * show. If no unit can show, closeAd queues a stop event on VelriVel. showAd queues an ad event on
 * VelriVel, first closing any ad still marked as showing. adShowing is set only when a unit's
 * tryShow succeeds, and closeAd clears it.
 */
package com.velrivel

import android.util.Log
import android.widget.Toast

class AdManager {
    companion object {
        /**
         * Created eagerly with the companion, so getInstance and getSharedInstance both return
         * this one object.
         */
        private val INSTANCE = AdManager()

        fun getInstance(): AdManager = INSTANCE

        @JvmStatic
        fun getSharedInstance(): AdManager {
            return getInstance()
        }
    }

    protected val ads = ArrayList<AdUnit>()
    protected var index = 0
    protected var adShowing = false

    /**
     * Units must be added before loading, because loadAds only initializes units that are already
     * in the list.
     */
    fun init(ads: List<AdUnit>) {
        addAds(ads)
        loadAds()
    }

    /**
     * Appends without checking for duplicates, so a unit added twice gets every lifecycle call
     * twice.
     */
    fun addAds(ads: List<AdUnit>) {
        for (ad in ads) {
            this.ads.add(ad)
        }
    }

    fun isAdAvailable(): Boolean = ads.any { it.hasAd() }

    fun loadAds() {
        for (ad in ads) {
            ad.init()
        }
    }

    fun showNextAd(product: String) {
        var ad: AdUnit? = null
        // Scans in list order and the first unit whose hasAd() is true wins. For example, with
        // A(false), B(true), C(true), B is chosen.
        for (candidate in ads) {
            index++
            if (index >= ads.size) index = 0
            if (candidate.hasAd()) {
                ad = candidate
                break
            }
        }

        // A failed tryShow and an empty scan both end in closeAd, so a stop event is queued either
        // way and adShowing stays false.
        if (ad != null) {
            if (ad.tryShow(product)) {
                adShowing = true
            } else {
                closeAd()
            }
        } else {
            val msg = "广告组件还未就绪： product=" + product
            Toast.makeText(VelriVel.instance.getActivity(), msg, Toast.LENGTH_LONG).show()
            Log.e("<JAVA>", msg)
            closeAd()
        }
    }

    fun closeAd() {
        VelriVel.instance.queueStopEvent()
        adShowing = false
    }

    fun showAd(ad: String, product: String) {
        if (adShowing) {
            closeAd()
        }
        VelriVel.instance.queueAdEvent(ad, product)
    }

    // Every unit is queried, even after one reports it is loaded.
    fun isAdReady(): Boolean {
        var ready = false
        for (ad in ads) {
            if (ad.isLoaded()) {
                ready = true
            }
        }
        return ready
    }

    fun pauseAds() {
        for (ad in ads) ad.pause()
    }

    fun resumeAds() {
        for (ad in ads) ad.resume()
    }

    fun destroyAds() {
        for (ad in ads) ad.destroy()
    }

    fun showAds() {
        for (ad in ads) ad.onShow()
    }

    fun hideAds() {
        for (ad in ads) ad.onClose()
    }

    /**
     * Only the first unit with a matching name gets the cap; an unknown name changes nothing.
     */
    fun setMaxCount(ad_name: String, maxCnt: Int) {
        for (ad in ads) {
            if (ad.getName() == ad_name) {
                ad.setMaxCount(maxCnt)
                break
            }
        }
    }
}
