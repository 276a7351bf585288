/*
 * Carries no data; execute makes a single argument-free call.
 */
package com.velrivel

class StopCommand : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CPArgvStorageActivityStreamProtobuf()
    }
}
