/*
 * Command that passes a pointer index and coordinates to CPTagsBoostFailedSingletonTiny.
 */
package com.velrivel

class TouchUpTask(val index: Int, val x: Float, val y: Float) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CPTagsBoostFailedSingletonTiny(index, x, y)
    }
}
