/*
 * Carries a player's connection change and passes it on as 1 when connected, 0 otherwise.
 */
package com.velrivel

class ConnectionCommand(val playerOrder: Int, val connected: Boolean) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CRCConfigMergeScoreSwapNext(playerOrder, if (connected) 1 else 0)
    }
}
