/*
 * Drives the object made by a_2 over the Robolectric application through its short-named calls. It
 * checks update availability, version codes, install statuses, task results and error codes. It
 * then checks that the collector, failure handler and starter classes pass values on to a
 * coroutine Channel or a lambda.
 */
package com.google.android.play.core.ktx

import android.app.PendingIntent
import android.content.Intent
import b.c.a.b.a.d.f
import com.google.android.play.core.appupdate.e
import com.google.android.play.core.appupdate.y.a_2
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.b_2
import com.google.android.play.core.tasks.Task
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.android.play.core.install.a_2 as InstallException
import com.google.android.play.core.tasks.e as CompletedTask

@RunWith(RobolectricTestRunner::class)
class PlayCoreTest {
    private val manager = a_2(RuntimeEnvironment.getApplication())

    /**
     * Casts the task to the completed task class and its exception to the install exception class,
     * so any other task or exception type fails the test.
     */
    private fun errorOf(task: Task<*>): Int = ((task as CompletedTask<*>).exception as InstallException).errorCode

    @Test
    fun flexibleFlowTellsRegisteredListenersEachInstallState() {
        val heard = ArrayList<InstallState>()
        // removed fails the test on any state it hears, so no later state may reach it.
        val removed = b_2 { fail("removed listener heard $it") }
        manager.d { heard.add(it) }
        manager.d(removed)
        manager.i(removed)
        manager.z(22)
        val info = manager.c().result
        assertEquals(2, info.updateAvailability)
        assertEquals(22, info.availableVersionCode)
        assertEquals(-1, manager.g(info, null, e.c(0)).result)
        assertTrue(manager.s())
        manager.C()
        manager.o()
        manager.y(100)
        manager.v(40)
        assertEquals(InstallState(2, 40, 100, 0, "com.dw.zy.gp"), heard.last())
        manager.m()
        assertTrue(manager.b().isSuccessful)
        manager.q()
        manager.z(23)
        manager.g(manager.c().result, null, e.c(0))
        manager.C()
        manager.D()
        manager.g(manager.c().result, null, e.c(0))
        manager.C()
        manager.m()
        manager.b()
        manager.r()
        // Thirteen statuses heard by the first listener, in call order, across both rounds; the
        // second round starts after z(23).
        assertEquals(listOf(1, 2, 2, 2, 11, 3, 4, 1, 6, 1, 11, 3, 5), heard.map { it.installStatus })
    }

    @Test
    fun immediateFlowCompletesUpdateWhenDownloaded() {
        manager.z(22)
        assertTrue(manager.a(manager.c().result, null, e.d(1).a(), 7))
        assertEquals(1, manager.p())
        manager.C()
        manager.o()
        manager.m()
        assertTrue(manager.u())
        // After the download steps the info must show status 3, and after q the availability must
        // be back to 1.
        assertEquals(3, manager.c().result.installStatus)
        manager.q()
        assertEquals(1, manager.c().result.updateAvailability)
    }

    @Test
    fun updateFlowFailures() {
        // Before any z call, b must fail with -7, g must fail with -6, and h must return false.
        assertEquals(-7, errorOf(manager.b()))
        assertEquals(-6, errorOf(manager.g(manager.c().result, null, e.c(0))))
        assertFalse(manager.h(manager.c().result, 1, null, 7))
        // After x(-2), both c and b must fail with that same code.
        manager.x(-2)
        assertEquals(-2, errorOf(manager.c()))
        assertEquals(-2, errorOf(manager.b()))
    }

    @Test
    fun collectorsFeedTheirChannel() {
        // A buffer of 8 lets the collectors send with no receiver waiting, so tryReceive can read
        // the values afterwards.
        val channel = Channel<f>(8)
        val ids = HashSet<String>()
        SessionStateCollector(channel, ids).a(f("s1"))
        assertEquals(setOf("s1"), ids)
        // The unfiltered collector sends every state in list order, so two receives give s1 and s2
        // and a third finds the channel empty.
        UnfilteredSessionListCollector(channel, ids).a(listOf(f("s1"), f("s2")))
        assertEquals(listOf("s1", "s2"), listOf(channel.tryReceive().getOrThrow().l(), channel.tryReceive().getOrThrow().l()))
        assertTrue(channel.tryReceive().isFailure)

        val error = IllegalStateException("failed")
        TaskFailureHandler(channel).b(error)
        // tryReceive reports an exception only for a channel closed with a cause, so the handler
        // must close it with this same error.
        assertSame(error, channel.tryReceive().exceptionOrNull())

        val sender = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, Intent(), 0).intentSender
        var started: List<Any?> = emptyList()
        IntentSenderStarter { s, code, fill, mask, values, extra, options -> started = listOf(s, code, fill, mask, values, extra, options) }
            .a(sender, 5, null, 1, 2, 3, null)
        assertEquals(listOf(sender, 5, null, 1, 2, 3, null), started)
    }
}
