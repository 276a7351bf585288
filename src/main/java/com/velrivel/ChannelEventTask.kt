/*
 * Command that stores a name and channel, turning nulls into empty strings, and passes both to
 * CEventChangedPackZoomMesh when executed.
 */
package com.velrivel

class ChannelEventTask(name: String?, channel: String?) : Command {
    val name: String
    val channel: String

    init {
        this.name = if (name != null) name else ""
        this.channel = if (channel != null) channel else ""
    }

    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CEventChangedPackZoomMesh(name, channel)
    }
}
