/*
 * Holds a single key value and forwards it unchanged on execute.
 */
package com.velrivel

class KeyPressCommand(val key: Int) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CRCFocusGameSysIOLoginZoomEmissiveAnnabel(key)
    }
}
