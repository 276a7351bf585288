/*
 * Shows str as a short toast over the engine's activity.
 */
package com.velrivel

import android.widget.Toast

class ShowToastTask(val str: String) : Runnable {
    override fun run() {
        Toast.makeText(VelriVel.instance.getActivity(), str, Toast.LENGTH_SHORT).show()
    }
}
