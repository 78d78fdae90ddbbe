/*
 * Supplies a CustomVideoRecord to Dagger from VideoCoderModule.INSTANCE, using a PathUtils and a
 * LogManager taken from the two providers given to create. Both input types are ones that
 * factories in this package produce from UtilsModule. The static provideCustomVideoRecord runs the
 * module call directly for callers that already hold both objects.
 */
package com.elneren.shomecam.core.di;

import com.elneren.shomecam.core.recorder.CustomVideoRecord;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoCoderModule_ProvideCustomVideoRecordFactory implements Factory<CustomVideoRecord> {
  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private VideoCoderModule_ProvideCustomVideoRecordFactory(
      Provider<PathUtils> pathUtilsProvider, Provider<LogManager> logManagerProvider) {
    this.pathUtilsProvider = pathUtilsProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CustomVideoRecord get() {
    // Each call resolves both inputs and asks the module again, so this factory does not make the
    // recorder shared.
    return provideCustomVideoRecord(pathUtilsProvider.get(), logManagerProvider.get());
  }

  public static VideoCoderModule_ProvideCustomVideoRecordFactory create(
      Provider<PathUtils> pathUtilsProvider, Provider<LogManager> logManagerProvider) {
    return new VideoCoderModule_ProvideCustomVideoRecordFactory(pathUtilsProvider, logManagerProvider);
  }

  public static CustomVideoRecord provideCustomVideoRecord(PathUtils pathUtils,
      LogManager logManager) {
    // A null recorder from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VideoCoderModule.INSTANCE.provideCustomVideoRecord(pathUtils, logManager));
  }
}
