/*
 * Declares one method that takes an AddShareUserActivity and injects its dependencies.
 */
package com.elneren.shomecam.feature.setting.share.add;

public interface AddShareUserActivity_GeneratedInjector {
  void injectAddShareUserActivity(AddShareUserActivity addShareUserActivity);
}
