/*
 * Adapts a plain Kotlin function to the a_2 interface: each call to a passes its seven arguments,
 * unchanged and in the same order, to the invoker given at construction. The class keeps no state
 * of its own, so all behavior comes from that function.
 */
package com.google.android.play.core.ktx

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.play.core.common.a_2

/** Forwards [a_2.a] calls to the given function. */
@SuppressWarnings("CheckReturnValue")
internal class IntentSenderStarter(
  private val invoker:
    (
      IntentSender,
      Int,
      Intent?,
      Int,
      Int,
      Int,
      Bundle?
    ) -> Unit
) : a_2 {

  override fun a(
    intentSender: IntentSender,
    requestCode: Int,
    fillInIntent: Intent?,
    flagsMask: Int,
    flagsValues: Int,
    extraFlags: Int,
    options: Bundle?
  ) {
    invoker.invoke(
      intentSender,
      requestCode,
      fillInIntent,
      flagsMask,
      flagsValues,
      extraFlags,
      options
    )
  }
}
