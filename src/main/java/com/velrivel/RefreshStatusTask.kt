/*
 * Runnable singleton that starts a login through the SnsManager instance.
 */
package com.velrivel

internal object RefreshStatusTask : Runnable {
    override fun run() {
        SnsManager.getInstance().login()
    }
}
