/*
 * Declares the one method that hands a CloudAllOssActivity its injected dependencies.
 */
package com.elneren.shomecam.feature.playback.cloud;

public interface CloudAllOssActivity_GeneratedInjector {
  void injectCloudAllOssActivity(CloudAllOssActivity cloudAllOssActivity);
}
