/* Stand-in for Play Core's AppUpdateInfo: an update type is allowed when its intent is present. */
package com.google.android.play.core.appupdate

import android.app.PendingIntent

class a_2(
    val packageName: String, val availableVersionCode: Int, val updateAvailability: Int, val installStatus: Int,
    val clientVersionStalenessDays: Int?, val updatePriority: Int, val bytesDownloaded: Long, val totalBytesToDownload: Long,
    private val immediateUpdateIntent: PendingIntent?, private val flexibleUpdateIntent: PendingIntent?
) {
    fun o(options: e): Boolean {
        return (if (options.b() == 1) immediateUpdateIntent else flexibleUpdateIntent) != null
    }

    fun n(appUpdateType: Int): Boolean {
        return o(e.c(appUpdateType))
    }

    companion object {
        @JvmStatic
        fun a(packageName: String, availableVersionCode: Int, updateAvailability: Int, installStatus: Int, clientVersionStalenessDays: Int?,
              updatePriority: Int, bytesDownloaded: Long, totalBytesToDownload: Long, additionalSpaceRequired: Long, assetPackStorageSize: Long,
              immediateUpdateIntent: PendingIntent?, flexibleUpdateIntent: PendingIntent?, immediateDestructiveIntent: PendingIntent?,
              flexibleDestructiveIntent: PendingIntent?): a_2 {
            // Discards additionalSpaceRequired, assetPackStorageSize and both destructive intents,
            // which the library's info keeps.
            return a_2(packageName, availableVersionCode, updateAvailability, installStatus, clientVersionStalenessDays, updatePriority,
                bytesDownloaded, totalBytesToDownload, immediateUpdateIntent, flexibleUpdateIntent)
        }
    }
}
