/*
 * Command that passes a pointer index and coordinates to CPLanguageMethodReadySafeImage.
 */
package com.velrivel

class TouchDownTask(val index: Int, val x: Float, val y: Float) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CPLanguageMethodReadySafeImage(index, x, y)
    }
}
