/*
 * Follows a cold launch from the launcher intent. LogoActivity starts MainActivity after its delay
 * and finishes, and the engine then logs its init call and one step per drawn frame.
 */
package com.dw.zy.gp

import android.content.Intent
import android.os.Looper
import com.velrivel.LogoActivity
import com.velrivel.VelriVel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherStartsLogoThenMainThenEngine() {
        VelriVel.engine = null
        EngineLog.clear()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.dw.zy.gp", LogoActivity::class.java.name)
        val logo = Robolectric.buildActivity(LogoActivity::class.java, launch).setup().get()
        println("started " + logo.javaClass.name)

        // At 1400 ms nothing has started yet. After 100 ms more, 1500 in all, the logo must have
        // started MainActivity and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(logo).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = shadowOf(logo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(logo.isFinishing)

        // MainActivity is built from the same intent that the logo started.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        println("started " + main.javaClass.name)
        val view = main.getGlView()!!
        view.onSurfaceChanged(null, 720, 1280)
        repeat(3) { view.onDrawFrame(null) }

        val lines = EngineLog.lines()
        // The init line must carry assets and the 720 by 1280 size passed above.
        assertTrue(lines[0], lines[0].startsWith("CRCOrderToTranslateBoxVector3("))
        assertTrue(lines[0], lines[0].contains(", assets, 720, 1280, "))
        // Three drawn frames must give exactly three step lines.
        assertEquals(3, lines.count { it == "CRCStrRotSpecularShaderSingapore()" })
    }
}
