package com.elneren.shomecam.widget

/**
 * One recorded segment on the playback time ruler, in epoch milliseconds. type 1 marks a normal
 * recording and type 2 an alarm recording.
 */
class RecordInfo {
    var startTime: Long = 0
    var endTime: Long = 0
    var type: Int = 0
}
