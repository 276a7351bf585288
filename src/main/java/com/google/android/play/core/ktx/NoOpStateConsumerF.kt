/*
 * A one-argument function over f whose invoke ignores its argument.
 */
package com.google.android.play.core.ktx

import b.c.a.b.a.d.f

internal object NoOpStateConsumerF : Function1<f, Unit> {
  override fun invoke(it: f) {
    // No-op
  }
}
