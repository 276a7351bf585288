/* Stand-in for Play Core's split install session state. */
package b.c.a.b.a.d

class f(private val sessionId: String) {
    fun l(): String = sessionId
}
