/*
 * Command holding one pointer's id and coordinates; queueMotionEvent creates one for each pointer.
 */
package com.velrivel

class MotionPointerTask(val pointerId: Int, val x: Float, val y: Float) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CPPartyBoundingScriptHomeMatrix(pointerId, x, y)
    }
}
