package com.dw.zy.gp

import java.io.File

object EngineLog {
    private val file = File(System.getenv("DAWNZY_LOG"))

    fun clear() {
        file.delete()
    }

    fun lines(): List<String> = if (file.exists()) file.readLines() else emptyList()
}
