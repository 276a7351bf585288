/*
 * Chooses one of two calls by state: 0 and 1 each have their own call, and any other value does
 * nothing.
 */
package com.velrivel

class StateCommand(val state: Int) : Command {
    override fun execute() {
        if (state == 0) {
            CRCSampleAnnabelEmissiveHddDelay.CRCGateThreeAchievementChannelEyesMaxWriteCaption()
        } else if (state == 1) {
            CRCSampleAnnabelEmissiveHddDelay.CReadyPtrVoidWindowCallbackDriverTcpEmissive()
        }
    }
}
