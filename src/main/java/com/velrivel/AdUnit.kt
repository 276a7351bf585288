/*
 * Contract for one ad source that AdManager drives: lifecycle calls, load and availability checks,
 * and a show attempt that reports success.
 */
package com.velrivel

interface AdUnit {
    fun init()
    fun preload()
    fun resume()
    fun onShow()
    fun onClose()
    fun destroy()
    fun getName(): String
    fun isLoaded(): Boolean
    fun pause()
    fun isEnabled(): Boolean
    fun setMaxCount(cnt: Int)
    fun tryShow(product: String): Boolean
    fun hasAd(): Boolean
}
