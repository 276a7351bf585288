/*
 * Runnable singleton that asks the SdkManager instance to exit.
 */
package com.velrivel

internal object InstallChatTask : Runnable {
    override fun run() {
        SdkManager.getInstance().exit()
    }
}
