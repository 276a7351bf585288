/*
 * Runnable that asks the AdManager instance to show its next ad for product.
 */
package com.velrivel

class QueryProductTask(val product: String) : Runnable {
    override fun run() {
        AdManager.getInstance().showNextAd(product)
    }
}
