/*
 * Declares one method that takes a PrivacyPolicyActivity so an implementing component can fill its
 * fields.
 */
package com.elneren.shomecam.feature.privacyFiles;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
