/*
 * Carries restart time and cycle, defaulting to 2 and 8.
 */
package com.elneren.remotedevice.cmd

class ReplyGetRestartTimeModel(
    cmd: Int,
    result: Int,
    var restartTime: Int? = 2,
    var restartCycle: Int? = 8
) : BaseReplyHeader(cmd, result) {
    /**
     * Restores the constructor defaults, replacing any null or received value.
     */
    fun initDefault() {
        this.restartTime = 2
        this.restartCycle = 8
    }
}
