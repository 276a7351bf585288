/*
 * Shows a message dialog. Its positive button queues an exit event on the engine, and its negative
 * button uses the shared CancelClickListener.
 */
package com.velrivel

import android.app.Activity
import android.app.AlertDialog

class ShowConfirmDialogTask(val activity: Activity, val msg: String?, val btn1: String?, val btn2: String?) : Runnable {
    override fun run() {
        AlertDialog.Builder(activity)
            .setMessage(msg)
            .setPositiveButton(btn1) { _, _ -> VelriVel.instance.queueExitEvent() }
            .setNegativeButton(btn2, CancelClickListener)
            .show()
    }
}
