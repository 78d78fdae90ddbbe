/*
 * Loads the native video decoder, registers DeviceMessageManager as the native callback context
 * and starts the P2P library on a background thread. A second thread waits on a latch until that
 * init ends and then calls the caller's callback. As a result, initFinished runs on that waiting
 * thread rather than on the caller's thread. exitP2P releases the native library.
 */
package com.elneren.shomecam.core.utils.p2p

import android.content.Context
import android.os.Looper

import com.elneren.remotedevice.DeviceMessageManager
import com.elneren.shomecam.core.utils.log.LogManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CountDownLatch

import javax.inject.Inject
import javax.inject.Singleton

import `object`.p2pipcam.nativecaller.DecoderNative
import `object`.p2pipcam.nativecaller.NativeCaller

@Singleton
class P2PManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logManager: LogManager
){

    private val SERVER_STRING = "test"

    interface InitP2PCallback {
        fun initFinished()
    }

    fun initP2P(callback:InitP2PCallback){
        logManager.logD("initP2P: ")
        DecoderNative.getffmpegv(context)
        NativeCaller.PPPPSetCallbackContext(DeviceMessageManager)
        // Waits for the native init thread below, so initFinished fires after
        // PPPPInitial and Init complete.
        val initDone = CountDownLatch(1)
        Thread{
            try {
                Looper.prepare()
                // The latch is counted down in the other thread's finally block, so this wait ends
                // and the callback still fires even if PPPPInitial or Init threw.
                initDone.await()
                logManager.logD("run callback.initFinished()")
                callback.initFinished()

            }catch (e:Exception){
                logManager.logE("run callback.initFinished() error ${e.message}")
                e.printStackTrace()
            }



        }.start()
        Thread{
            try {
                // Gives this thread a Looper before the native init calls; the loop itself is
                // never started.
                Looper.prepare()
                NativeCaller.PPPPInitial(SERVER_STRING)
                NativeCaller.Init()

            }catch (e:Exception){
                e.printStackTrace()
                logManager.logE("run PPPPInitial Init error ${e.message}")

            }finally {
                initDone.countDown()
            }



        }.start()
    }

    fun exitP2P(){
        NativeCaller.Free()
    }
}
