/* Stand-in for Play Core's split install state listener. */
package b.c.a.b.a.d

interface g {
    fun a(state: f)
}
