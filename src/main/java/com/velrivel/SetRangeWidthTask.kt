package com.velrivel

class SetRangeWidthTask(val od: String) : Runnable {
    override fun run() {
        SdkManager.getInstance().onOrderPlaced(od)
    }
}
