package com.zw.cloudstorage.palyer

// 播放状态
enum class PlaybackState {
    /**
     * There is no separate loading or error state; only these three exist.
     */
    PLAYING,    // 播放中
    PAUSED,     // 暂停
    STOPPED     // 停止
}
