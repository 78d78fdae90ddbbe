package com.elneren.shomecam.widget

/**
 * A recorded video file of the live view. The live view only keeps these in a list.
 */
class VideoVo
