package com.velrivel

class ConnectionCommand(val playerOrder: Int, val connected: Boolean) : Command {
    override fun execute() {
        VelriVel.queueConnectionEvent(playerOrder, if (connected) 1 else 0)
    }
}
