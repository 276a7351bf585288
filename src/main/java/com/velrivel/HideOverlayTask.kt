package com.velrivel

class HideOverlayTask : Command {
    override fun execute() {
        GameBridge.hideOverlay()
    }
}
