/*
 * Shows a splash image named by this activity's "logo" manifest meta-data. After 1500 ms it starts
 * MainActivity and finishes itself, so it is not left on the back stack.
 */
package com.velrivel

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import com.dw.zy.gp.MainActivity

class LogoActivity : Activity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the meta-data is missing or the lookup throws, the error is printed and the id falls
        // back to 0.
        val logoResourceId = try {
            val activityInfo = packageManager.getActivityInfo(
                componentName,
                PackageManager.GET_META_DATA
            )
            activityInfo.metaData.getInt("logo")
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }

        // Only a positive id gets an image view. With 0 the window stays bare, but the delayed
        // start below still runs.
        if (logoResourceId > 0) {
            val logoView = ImageView(this)
            logoView.setBackgroundResource(logoResourceId)
            setContentView(logoView)
        }

        handler.postDelayed(object : Runnable {
            override fun run() {
                startActivity(Intent(this@LogoActivity, MainActivity::class.java))
                finish()
            }
        }, 1500)
    }
}
