/*
 * Declares one method that takes a ShareUserManageActivity and injects its dependencies.
 */
package com.elneren.shomecam.feature.setting.share;

public interface ShareUserManageActivity_GeneratedInjector {
  void injectShareUserManageActivity(ShareUserManageActivity shareUserManageActivity);
}
