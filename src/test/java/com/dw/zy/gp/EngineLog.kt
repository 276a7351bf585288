/*
 * Test helper around the engine log, a file named by the DAWNZY_LOG environment variable whose
 * lines the tests compare with expected native calls. start and ready clear the log after setup,
 * so assertions see only later calls. ready also sizes the surface to 720 by 1280 and draws one
 * frame first. recorder returns a dynamic proxy that appends each call and its arguments to a
 * list.
 */
package com.dw.zy.gp

import com.velrivel.VelriVel
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.lang.reflect.Proxy

object EngineLog {
    private val file = File(System.getenv("DAWNZY_LOG"))

    fun clear() {
        file.delete()
    }

    fun lines(): List<String> = if (file.exists()) file.readLines() else emptyList()

    fun start(): ActivityController<MainActivity> {
        VelriVel.engine = null
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        clear()
        return controller
    }

    fun ready(): MainActivity {
        val main = start().get()
        main.getGlView()!!.onSurfaceChanged(null, 720, 1280)
        frame(main)
        clear()
        return main
    }

    fun frame(main: MainActivity) {
        main.getGlView()!!.onDrawFrame(null)
    }

    fun <T> recorder(type: Class<T>, calls: MutableList<String>, answer: () -> Boolean = { false }): T {
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls.add(type.simpleName + "." + method.name + (args?.joinToString(", ", "(", ")") ?: ""))
            // Boolean methods return answer(), String methods return an empty string, and all
            // other methods return null.
            if (method.returnType == Boolean::class.javaPrimitiveType) answer() else if (method.returnType == String::class.java) "" else null
        })
    }
}
