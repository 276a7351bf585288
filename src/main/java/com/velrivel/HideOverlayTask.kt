/*
 * Command with no data; executing it calls CColorGiftcardShellUtilPackage, and queueAdClose
 * enqueues it.
 */
package com.velrivel

class HideOverlayTask : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CColorGiftcardShellUtilPackage()
    }
}
