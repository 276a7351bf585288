/*
 * Runnable that logs an event name and info through the VelriVel instance.
 */
package com.velrivel

class OpenNetworkTask(val name: String, val info: String) : Runnable {
    override fun run() {
        VelriVel.instance.logEvent(name, info)
    }
}
