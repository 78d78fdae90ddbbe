// Stand-in for ijkplayer's tv.danmaku.ijk.media.widget.IjkMpOptions (no registry serves ijkplayer):
// holds the player and codec options the app sets; the VideoView-based IjkVideoView has no use for them.
package tv.danmaku.ijk.media.widget

class IjkMpOptions {
    val playerOptions = LinkedHashMap<String, Any>()
    val codecOptions = LinkedHashMap<String, Any>()

    fun setPlayerOption(name: String, value: Long) { playerOptions[name] = value }
    fun setPlayerOption(name: String, value: String) { playerOptions[name] = value }
    fun setCodecOption(name: String, value: String) { codecOptions[name] = value }

    companion object {
        @JvmStatic
        fun defaultOptions() = IjkMpOptions()
    }
}
