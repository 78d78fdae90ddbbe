// Stand-in for ijkplayer's tv.danmaku.ijk.media.widget.IjkVideoView (no registry serves ijkplayer): plays through
// android.widget.VideoView; takePicture grabs the current frame with MediaMetadataRetriever. There is no raw data
// stream or recording, so those listeners are only kept.
package tv.danmaku.ijk.media.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView
import java.io.File
import java.io.FileOutputStream

class IjkVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    interface IVideoView {
        fun interface OnPreparedListener { fun onPrepared(mp: MediaPlayer?) }
        fun interface OnErrorListener { fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean }
        fun interface OnReceivedDataListener { fun onReceivedData(mp: MediaPlayer?, buffer: ByteArray) }
        fun interface OnReceivedRtcpSrDataListener { fun onReceivedRtcpSrData(mp: MediaPlayer?, data: ByteArray) }
        fun interface OnTookPictureListener { fun onTookPicture(mp: MediaPlayer?, percentage: Int, localPath: String?) }
        fun interface OnRecordVideoListener { fun onRecordVideo(mp: MediaPlayer?, percentage: Int, localPath: String?) }
    }

    private var videoPath: String? = null
    private var options: IjkMpOptions? = null
    private var render = 0
    private var aspectRatio = 0
    private var receivedDataListener: IVideoView.OnReceivedDataListener? = null
    private var receivedRtcpSrDataListener: IVideoView.OnReceivedRtcpSrDataListener? = null
    private var tookPictureListener: IVideoView.OnTookPictureListener? = null
    private var recordVideoListener: IVideoView.OnRecordVideoListener? = null

    override fun setVideoPath(path: String?) {
        videoPath = path
        super.setVideoPath(path)
    }

    /**
     * Only stores the value here, and nothing reads it; ijkplayer's IjkVideoView uses it to choose
     * and build a surface or texture render view, while this stub always draws through VideoView's
     * own surface.
     */
    fun setRender(render: Int) { this.render = render }
    fun setAspectRatio(aspectRatio: Int) { this.aspectRatio = aspectRatio }
    fun setOptions(options: IjkMpOptions) { this.options = options }

    fun setOnPreparedListener(l: IVideoView.OnPreparedListener) = super.setOnPreparedListener { l.onPrepared(it) }
    fun setOnErrorListener(l: IVideoView.OnErrorListener) = super.setOnErrorListener { mp, what, extra -> l.onError(mp, what, extra) }
    fun setOnReceivedDataListener(l: IVideoView.OnReceivedDataListener) { receivedDataListener = l }
    fun setOnReceivedRtcpSrDataListener(l: IVideoView.OnReceivedRtcpSrDataListener) { receivedRtcpSrDataListener = l }
    fun setOnTookPictureListener(l: IVideoView.OnTookPictureListener) { tookPictureListener = l }
    fun setOnRecordVideoListener(l: IVideoView.OnRecordVideoListener) { recordVideoListener = l }

    fun release(clearTargetState: Boolean) {
        stopPlayback()
        if (clearTargetState) videoPath = null
    }

    fun stopBackgroundPlay() {}

    fun stopRecordVideo() {}

    /** Saves the frame at the current position as <dir>/<name>.jpg scaled to width x height. */
    fun takePicture(dir: String, name: String?, width: Int, height: Int, count: Int) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val frame = retriever.getFrameAtTime(currentPosition * 1000L) ?: return
            val file = File(dir, "$name.jpg")
            FileOutputStream(file).use {
                Bitmap.createScaledBitmap(frame, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            tookPictureListener?.onTookPicture(null, 100, file.path)
        } finally {
            retriever.release()
        }
    }
}
