/* Stand-in for Play Core's AppUpdateOptions: the update type asked for, equal by value. */
package com.google.android.play.core.appupdate

data class e(private val appUpdateType: Int) {
    fun b(): Int = appUpdateType

    class Builder(private val appUpdateType: Int) {
        fun a(): e = e(appUpdateType)
    }

    companion object {
        @JvmStatic
        fun c(appUpdateType: Int): e = e(appUpdateType)

        @JvmStatic
        fun d(appUpdateType: Int): Builder = Builder(appUpdateType)
    }
}
