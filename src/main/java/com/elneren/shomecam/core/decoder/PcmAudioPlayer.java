/*
 * Hands audio from producer to consumer: other code fills the CustomBuffer, and one playback
 * thread drains it into a streaming AudioTrack. audioPlayStart starts that thread and
 * audioPlayStop ends it. Both are synchronized and check isPlaying first, so a repeated start or
 * stop does nothing. The volatile flag is also what ends the thread's loop.
 */
package com.elneren.shomecam.core.decoder;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Plays the PCM (8 kHz, mono, 16-bit) that the device sends: a thread takes each chunk queued
 * in the CustomBuffer and writes it to an AudioTrack until audioPlayStop.
 * Java, so Kotlin callers can read isAudioPlaying both as a call and as a property.
 */
public class PcmAudioPlayer {
    private static final String TAG = "PcmAudioPlayer";
    private static final int SAMPLE_RATE = 8000;

    private final CustomBuffer buffer;
    private volatile boolean isPlaying = false;
    private AudioTrack audioTrack;
    private Thread playThread;

    public PcmAudioPlayer(CustomBuffer buffer) {
        this.buffer = buffer;
    }

    public boolean isAudioPlaying() {
        return isPlaying;
    }

    public synchronized void audioPlayStart() {
        if (isPlaying) return;
        // The track buffer is twice the larger of the device minimum and 2048 bytes. For example,
        // a minimum of 1280 gives 4096 bytes, and a minimum of 3000 gives 6000.
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 2048) * 2, AudioTrack.MODE_STREAM);
        audioTrack.play();
        isPlaying = true;
        // The thread writes to this local copy, so audioPlayStop setting the field to null cannot
        // reach the loop.
        final AudioTrack track = audioTrack;
        playThread = new Thread(() -> {
            while (isPlaying) {
                CustomBufferData data = buffer.removeData();
                // An empty queue is polled every 10 ms, and an interrupt during the sleep ends the
                // thread.
                if (data == null || data.getData() == null) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        break;
                    }
                    continue;
                }
                byte[] pcm = data.getData();
                // The header's length, when present, caps how many bytes play. For example, a
                // header length of 320 with a 512-byte array writes 320 bytes.
                int length = data.getHead() != null ? Math.min(data.getHead().getLength(), pcm.length) : pcm.length;
                track.write(ByteBuffer.wrap(pcm, 0, length), length, AudioTrack.WRITE_BLOCKING);
            }
        }, TAG);
        playThread.start();
    }

    public synchronized void audioPlayStop() {
        if (!isPlaying) return;
        isPlaying = false;
        // Waits at most 500 ms for the loop to see isPlaying false, and only then stops and
        // releases the track.
        try {
            playThread.join(500);
        } catch (InterruptedException e) {
            Log.e(TAG, "audioPlayStop", e);
        }
        playThread = null;
        audioTrack.stop();
        audioTrack.release();
        audioTrack = null;
    }
}
