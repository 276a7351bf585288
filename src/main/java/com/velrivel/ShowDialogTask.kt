/*
 * Shows a titled dialog. Its positive button sends msg and param back to the engine as a message
 * event, and its negative button uses CancelClickListener.
 */
package com.velrivel

import android.app.Activity
import android.app.AlertDialog

class ShowDialogTask(val activity: Activity, val title: String, val msg: String, val btnOK: String, val btnCancel: String, val param: Int) : Runnable {
    override fun run() {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(btnOK) { _, _ -> VelriVel.instance.queueMessageEvent(msg, param) }
            .setNegativeButton(btnCancel, CancelClickListener)
            .show()
    }
}
