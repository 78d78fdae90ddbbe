/*
 * Declares one method that takes a ServiceTermsActivity so an implementing component can fill its
 * fields.
 */
package com.elneren.shomecam.feature.privacyFiles;

public interface ServiceTermsActivity_GeneratedInjector {
  void injectServiceTermsActivity(ServiceTermsActivity serviceTermsActivity);
}
