/*
 * Declares one method that takes an EditOwnerActivity and injects its dependencies.
 */
package com.elneren.shomecam.feature.setting.share.editowner;

public interface EditOwnerActivity_GeneratedInjector {
  void injectEditOwnerActivity(EditOwnerActivity editOwnerActivity);
}
