/*
 * Runnable that forwards an event name and value to SdkManager.trackEvent.
 */
package com.velrivel

class PostEventTask(val event: String, val value: String) : Runnable {
    override fun run() {
        SdkManager.getInstance().trackEvent(event, value)
    }
}
