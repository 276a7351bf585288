package com.velrivel

interface AdListener {
    fun onAdEvent(name: String)
    fun onAdLoaded()
    fun onAdFailed()
}
