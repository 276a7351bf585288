/*
 * Runnable singleton that asks the VelriVel instance to request a review.
 */
package com.velrivel

internal object RecoverArrayTask : Runnable {
    override fun run() {
        VelriVel.instance.requestReview()
    }
}
