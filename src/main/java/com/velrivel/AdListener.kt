/*
 * Callback contract for ad events: initialization, named events, and load success or failure.
 */
package com.velrivel

interface AdListener {
    fun init()
    fun onAdEvent(name: String)
    fun onAdLoaded()
    fun onAdFailed()
}
