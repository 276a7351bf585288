/*
 * Command that passes key and param to CRCAudioThisUniformGroupMessage when executed.
 */
package com.velrivel

class ParamCommand(val key: String, val param: String) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CRCAudioThisUniformGroupMessage(key, param)
    }
}
