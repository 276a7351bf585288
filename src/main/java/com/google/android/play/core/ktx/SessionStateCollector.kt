package com.google.android.play.core.ktx

import b.c.a.b.a.d.f
import b.c.a.b.a.d.g
import kotlinx.coroutines.channels.SendChannel

/**
 * Listener which puts each new [f] into a send channel, and a set of all
 * previously-seen session IDs.
 *
 * @param sessionIds a set of past `session_id`s which will be added to as new states are received
 * @param channel a send-only channel to which all unfiltered results will be put
 */
@SuppressWarnings("CheckReturnValue")
internal class SessionStateCollector(
  private val channel: SendChannel<f>,
  private val sessionIds: MutableSet<String>
) : g {

  override fun a(state: f) {
    // The ID is recorded before sending, so a later list filtered against sessionIds skips this
    // state.
    sessionIds.add(state.l())
    // trySend never suspends; a full or closed channel drops the state while its ID stays
    // recorded.
    channel.trySend(state)
  }
}
