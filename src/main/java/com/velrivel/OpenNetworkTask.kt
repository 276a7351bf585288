package com.velrivel

class OpenNetworkTask(val v1: String, val v2: String) : Runnable {
    override fun run() {
        VelriVel.instance.logEvent(v1, v2)
    }
}
