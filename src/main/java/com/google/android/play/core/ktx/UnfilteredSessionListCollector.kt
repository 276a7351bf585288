package com.google.android.play.core.ktx

import b.c.a.b.a.d.f
import com.google.android.play.core.tasks.c_2
import kotlinx.coroutines.channels.SendChannel

/**
 * Continuation which puts all items from a task result which are not in the filter set into a send
 * channel.
 *
 * @param sessionIds a set of `session_id`s to filter from the results
 * @param channel a send-only channel to which all unfiltered results will be put
 */
@SuppressWarnings("CheckReturnValue")
internal class UnfilteredSessionListCollector(
  private val channel: SendChannel<f>,
  private val sessionIds: MutableSet<String>
) : c_2<List<f>> {
  override fun a(sessionList: List<f>) {
    // IDs from this list are not added to sessionIds, so duplicates within one list all pass;
    // trySend drops items the channel cannot accept.
    sessionList
      .filter { !sessionIds.contains(it.l()) }
      .forEach { channel.trySend(it) }
  }
}
