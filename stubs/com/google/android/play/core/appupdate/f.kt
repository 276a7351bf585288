/* Stand-in for Play Core's install state listener registry. */
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.b_2

class f(val context: Context) {
    private val listeners = LinkedHashSet<b_2>()

    fun d(listener: b_2) {
        listeners.add(listener)
    }

    fun e(listener: b_2) {
        listeners.remove(listener)
    }

    fun g(state: InstallState) {
        for (listener in ArrayList(listeners)) listener.a(state)
    }
}
