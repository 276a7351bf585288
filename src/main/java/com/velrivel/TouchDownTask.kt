package com.velrivel

class TouchDownTask(val index: Int, val x: Float, val y: Float) : Command {
    override fun execute() {
        GameBridge.touchDown(index, x, y)
    }
}
