package com.google.android.play.core.ktx

import com.google.android.play.core.tasks.b_2
import kotlinx.coroutines.channels.SendChannel

/**
 * Failure handler for [b_2]s used to propagate errors to a [SendChannel].
 *
 * @param channel a closeable channel to which terminal errors will be propagated
 */
internal class TaskFailureHandler(private val channel: SendChannel<*>) : b_2 {

  override fun b(error: Exception) {
    // Closing with the error lets collectors receive it; further closes of the channel have no
    // effect.
    channel.close(error)
  }
}
