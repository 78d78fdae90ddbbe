/*
 * Declares the one method through which a TimingManageActivity instance receives its injected
 * members.
 */
package com.elneren.shomecam.feature.setting.timing;

public interface TimingManageActivity_GeneratedInjector {
  void injectTimingManageActivity(TimingManageActivity timingManageActivity);
}
