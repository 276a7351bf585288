/* Stand-in for Play Core's InstallState. */
package com.google.android.play.core.install

data class InstallState(val installStatus: Int, val bytesDownloaded: Long, val totalBytesToDownload: Long, val installErrorCode: Int, val packageName: String) {
    companion object {
        @JvmStatic
        fun a(installStatus: Int, bytesDownloaded: Long, totalBytesToDownload: Long, installErrorCode: Int, packageName: String): InstallState {
            return InstallState(installStatus, bytesDownloaded, totalBytesToDownload, installErrorCode, packageName)
        }
    }
}
