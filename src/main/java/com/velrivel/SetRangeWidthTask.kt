/*
 * Runnable that reports a placed order to the SdkManager instance.
 */
package com.velrivel

class SetRangeWidthTask(val order: String) : Runnable {
    override fun run() {
        SdkManager.getInstance().onOrderPlaced(order)
    }
}
