package com.velrivel

class StateCommand(val state: Int) : Command {
    override fun execute() {
        if (state == 0) {
            VelriVel.getPhase()
        } else if (state == 1) {
            VelriVel.getOnlineParamRef()
        }
    }
}
