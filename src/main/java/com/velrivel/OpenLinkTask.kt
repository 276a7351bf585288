/*
 * Opens link with an ACTION_VIEW intent; if no app handles it, startActivity throws
 * ActivityNotFoundException.
 */
package com.velrivel

import android.app.Activity
import android.content.Intent
import android.net.Uri

class OpenLinkTask(val link: String, val activity: Activity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
