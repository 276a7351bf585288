/*
 * Stores one key event for a player (player order, key code, and the down flag as an Int) and
 * forwards all three unchanged when executed.
 */
package com.velrivel

class KeyCommand(inPlayerOrder: Int, inKeyCode: Int, inKeydown: Int) : Command {
    val playerOrder: Int
    val keyCode: Int
    val keydown: Int

    init {
        this.playerOrder = inPlayerOrder
        this.keyCode = inKeyCode
        this.keydown = inKeydown
    }

    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CChangedLabRenderLocalizeMiscFromTo(playerOrder, keyCode, keydown)
    }
}
