/*
 * Declares the one method through which an EditShareUserActivity instance receives its injected
 * members.
 */
package com.elneren.shomecam.feature.setting.share.editshare;

public interface EditShareUserActivity_GeneratedInjector {
  void injectEditShareUserActivity(EditShareUserActivity editShareUserActivity);
}
