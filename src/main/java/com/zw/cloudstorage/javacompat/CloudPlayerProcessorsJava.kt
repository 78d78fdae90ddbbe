/*
 * Adapts CloudPlayerProcessors for Java. Each observe method pairs one processor with a
 * JavaEventListener in a new FlowDisposable and returns it as a Disposable. Calling a method twice
 * builds two separate handles for the same processor.
 */
package com.zw.cloudstorage.javacompat

import android.graphics.Bitmap
import com.elneren.shomecam.core.decoder.CustomBufferData
import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaEventListener
import com.zw.cloudstorage.palyer.CloudPlayerProcessors

/**
 * 这里暴露三个视频一个音频的处理器
 */
class CloudPlayerProcessorsJava(
    private val processors: CloudPlayerProcessors
) {

    fun observeVideoData1(listener: JavaEventListener<Bitmap>): Disposable {
        return FlowDisposable(processors.cloudVideoDataProcessor1, listener)
    }

    fun observeVideoData2(listener: JavaEventListener<Bitmap>): Disposable {
        return FlowDisposable(processors.cloudVideoDataProcessor2, listener)
    }

    fun observeVideoData3(listener: JavaEventListener<Bitmap>): Disposable {
        return FlowDisposable(processors.cloudVideoDataProcessor3, listener)
    }

    /**
     * Audio is delivered as CustomBufferData rather than Bitmap.
     */
    fun observeAudioData(listener: JavaEventListener<CustomBufferData>): Disposable {
        return FlowDisposable(processors.cloudAudioDataProcessor, listener)
    }
}
