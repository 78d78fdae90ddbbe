/*
 * Exposes native decoding functions as static JVM methods. The companion's initializer loads the
 * native libraries on first access to any of them. All external functions except getffmpegv take a
 * device ID string first.
 */
package `object`.p2pipcam.nativecaller

import android.content.Context

class DecoderNative {
    companion object{

        /**
         * If a library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the
         * companion fails to initialize.
         */
        init {
            System.loadLibrary("avcodec")
            System.loadLibrary("avfilter")
            System.loadLibrary("avformat")
            System.loadLibrary("postproc")
            System.loadLibrary("swresample")
            System.loadLibrary("swscale")
            System.loadLibrary("avutil")
            System.loadLibrary("decoder_jni")
        }
        @JvmStatic external fun GetBitmap(sNDeviceID :String,rgbData:ByteArray):Int
        @JvmStatic external fun DecodeRelease(sNDeviceID: String):Int
        @JvmStatic external fun DecodeInit(sNDeviceID :String,nUseHW:Int): Int
        @JvmStatic external fun getffmpegv(con: Context):Int
        @JvmStatic external fun DecodingRGB(sNDeviceID: String,`in`: ByteArray, datalen: Int,wh:IntArray) : Int
        @JvmStatic external fun GetBitmapINT(sNDeviceID: String ,w : Int):Int
    }


}
