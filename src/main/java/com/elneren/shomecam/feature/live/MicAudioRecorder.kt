/*
 * Captures mono 16-bit PCM from the microphone at 8000 Hz on a background thread and hands each
 * filled chunk to the callback given at construction. startRecord sets the recording flag and
 * starts a thread running RecordRunnable, which builds the AudioRecord, reads in a loop while the
 * flag is true, and stops the recorder when the loop ends. stopRecord clears the flag and joins
 * that thread, so it returns only after the last callback has finished. release frees the recorder
 * and buffer, which the loop reads, so it is meant to follow stopRecord.
 */
package com.elneren.shomecam.feature.live

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log

@SuppressLint("MissingPermission")
class MicAudioRecorder (private val audioCallback:(data: ByteArray, size: Int) -> Unit) {

    companion object {
        private const val TAG = "MicAudioRecorder"
        private const val SAMPLE_RATE = 8000
    }

    /**
     * Set by initRecorder to the minimum size AudioRecord reports for this format; it is both the
     * recorder's buffer size and the byte count requested by each read.
     */
    private var bufferSize = 0
    private var isRecording = false
    private var audioRecord: AudioRecord ? = null
    private var buffer: ByteArray? = null

    private var recordThread: Thread? = null

    fun startRecord(){
        // The lock makes the check and set of isRecording one step, so two concurrent calls start
        // at most one thread.
        synchronized(this){
            Log.d(TAG, "startRecord")
            if (!isRecording) {
                Log.d(TAG, "begin startRecord")
                isRecording = true
                recordThread = Thread(RecordRunnable())
                recordThread?.start()
            }else{
                Log.d(TAG, "already recording")
            }
        }
    }

    fun stopRecord(){
        synchronized(this){
            if (isRecording) {
                isRecording = false
                try {
                    // Blocks the caller until the loop sees the cleared flag, finishes its current
                    // read and callback, and stops the recorder.
                    recordThread?.join()
                    Log.d(TAG, "stopRecord()")
                } catch (e: Exception) {
                    Log.e(TAG, "Error stopping record thread", e)
                }
            }
        }
    }

    fun release(){
        Log.d(TAG, "release")
        audioRecord?.release()
        audioRecord = null
        buffer = null
    }

    private inner class RecordRunnable: Runnable{
        override fun run() {
            // 初始化录音器
            if(!initRecorder()) {
                // Clearing the flag after a failed setup lets a later startRecord start a fresh
                // thread.
                isRecording = false
                return
            }

            audioRecord?.startRecording()

            while (isRecording){
                // Local copies keep the read working on the same objects even if release nulls the
                // fields during this pass.
                val currentBuffer = buffer
                val currentRecord = audioRecord

                if (currentBuffer == null || currentRecord == null) {
                    Log.e(TAG, "Buffer or AudioRecord is null, stopping recording")
                    isRecording = false
                    break
                }

                val read = currentRecord.read(currentBuffer,0,bufferSize)

                // An error code ends the loop. A zero result is skipped without ending the loop.
                if (read < 0) {
                    Log.e(TAG, "AudioRecord read error: $read, stopping recording")
                    isRecording = false
                    break
                }
                if (read == 0) {
                    Log.w(TAG, "No audio data read: $read")
                    continue
                }

                // The same array is passed to the callback on every read, so a callback that keeps
                // the data must copy the first read bytes before returning.
                Log.d(TAG, "read audio: $read bytes")

                // 读取成功,回调外部
                audioCallback.invoke(currentBuffer, read)
            }

            audioRecord?.stop()
        }
    }

    private fun initRecorder(): Boolean {
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT)

        // Each start rebuilds the recorder, so one left from an earlier session is released first.
        audioRecord?.release()
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            bufferSize)

        // A recorder that could not be set up reports a state other than STATE_INITIALIZED;
        // returning false makes the runnable exit without reading.
        return if ( audioRecord?.state == AudioRecord.STATE_INITIALIZED){
            // 正常初始化
            buffer = ByteArray(bufferSize)
            true
        }else{
            // 没有正常初始化
            false
        }
    }
}
