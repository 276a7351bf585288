/* Stand-in for Play Core's InstallStateUpdatedListener. */
package com.google.android.play.core.install

fun interface b_2 {
    fun a(state: InstallState)
}
