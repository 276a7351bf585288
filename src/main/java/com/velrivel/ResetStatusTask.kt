/*
 * Runnable singleton that logs out through the SnsManager instance.
 */
package com.velrivel

internal object ResetStatusTask : Runnable {
    override fun run() {
        SnsManager.getInstance().logout()
    }
}
