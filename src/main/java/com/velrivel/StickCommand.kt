/*
 * Stores a player order and four Float values lx, ly, rx, ry, and forwards all five unchanged, in
 * that order, when executed.
 */
package com.velrivel

class StickCommand(inPlayerOrder: Int, inLx: Float, inLy: Float, inRx: Float, inRy: Float) : Command {
    val playerOrder: Int
    val lx: Float
    val ly: Float
    val rx: Float
    val ry: Float

    init {
        this.playerOrder = inPlayerOrder
        this.lx = inLx
        this.ly = inLy
        this.rx = inRx
        this.ry = inRy
    }

    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CPJsonOfEyesMutexRootLevelShaderException(playerOrder, lx, ly, rx, ry)
    }
}
