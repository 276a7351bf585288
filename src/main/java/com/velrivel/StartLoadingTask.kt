/*
 * Runnable that passes idx to SdkManager.setSlot.
 */
package com.velrivel

class StartLoadingTask(val idx: Int) : Runnable {
    override fun run() {
        SdkManager.getInstance().setSlot(idx)
    }
}
