/*
 * Supplies a DecoderThreadFactory from VideoCoderModule.INSTANCE. The factory has no dependencies
 * and holds no state, so every create call returns the same shared instance.
 */
package com.elneren.shomecam.core.di;

import com.elneren.shomecam.core.decoder.DecoderThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCoderModule_ProvideDecoderThreadFactoryFactory implements Factory<DecoderThreadFactory> {
  @Override
  public DecoderThreadFactory get() {
    return provideDecoderThreadFactory();
  }

  public static VideoCoderModule_ProvideDecoderThreadFactoryFactory create() {
    // Returns the holder's single instance, so repeated create calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static DecoderThreadFactory provideDecoderThreadFactory() {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoCoderModule.INSTANCE.provideDecoderThreadFactory());
  }

  /**
   * The JVM initialises this nested holder on first access, so INSTANCE is built once and lazily,
   * with class initialisation ordering concurrent callers and no explicit locking.
   */
  private static final class InstanceHolder {
    static final VideoCoderModule_ProvideDecoderThreadFactoryFactory INSTANCE = new VideoCoderModule_ProvideDecoderThreadFactoryFactory();
  }
}
