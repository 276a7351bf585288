/*
 * Runnable singleton that reports a level start to the engine's statistics tracker.
 */
package com.velrivel

internal object ClearBackupTask : Runnable {
    override fun run() {
        VelriVel.instance.statistics.onLevelStart()
    }
}
