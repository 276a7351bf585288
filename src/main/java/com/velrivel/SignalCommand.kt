/*
 * Carries no data; execute makes one argument-free call.
 */
package com.velrivel

class SignalCommand : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CPHorseClientVoidRotPriceAudioDriverReduce()
    }
}
