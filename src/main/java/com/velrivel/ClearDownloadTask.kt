/*
 * Runnable singleton that reports a level end to the engine's statistics tracker.
 */
package com.velrivel

internal object ClearDownloadTask : Runnable {
    override fun run() {
        VelriVel.instance.statistics.onLevelEnd()
    }
}
