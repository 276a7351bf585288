/*
 * Stateless command whose execute makes one argument-free call, so one instance can be reused.
 */
package com.velrivel

class TickCommand : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CRCStrRotSpecularShaderSingapore()
    }
}
