package com.google.android.play.core.ktx

import com.google.android.play.core.tasks.b_2
import kotlinx.coroutines.f4.f0

/**
 * Failure handler for [b_2]s used to propagate errors to a [f0].
 *
 * @param channel a closeable channel to which terminal errors will be propagated
 */
internal class TaskFailureHandler(private val channel: f0<*>) : b_2 {

  override fun b(error: Exception) {
    channel.w(error)
  }
}
