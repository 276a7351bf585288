/*
 * Command that sends str, the engine's channelID and param to CRCUIntPayConnDelayLoop.
 */
package com.velrivel

class MessageCommand(val str: String, val param: Int) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CRCUIntPayConnDelayLoop(str, VelriVel.instance.channelID, param)
    }
}
