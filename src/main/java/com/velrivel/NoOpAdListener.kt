/*
 * AdListener whose every method does nothing.
 */
package com.velrivel

class NoOpAdListener : AdListener {
    override fun init() {}
    override fun onAdEvent(name: String) {}
    override fun onAdLoaded() {}
    override fun onAdFailed() {}
}
