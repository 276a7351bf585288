/*
 * Runnable that starts a purchase of productId with its name and dollar price.
 */
package com.velrivel

class ShowEventTask(val productId: String, val name: String, val priceDollar: Float) : Runnable {
    override fun run() {
        SdkManager.getInstance().purchase(productId, name, priceDollar)
    }
}
