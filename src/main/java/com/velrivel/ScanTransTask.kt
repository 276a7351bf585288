/*
 * Logs a named result to statistics and treats any nonzero succ as success.
 */
package com.velrivel

class ScanTransTask(val name: String, val succ: Int) : Runnable {
    override fun run() {
        VelriVel.instance.statistics.logResult(name, succ != 0)
    }
}
