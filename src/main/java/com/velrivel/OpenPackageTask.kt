package com.velrivel

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * A null pack is concatenated as the text "null".
 */
class OpenPackageTask(val pack: String?, val activity: Activity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack)))
    }
}
