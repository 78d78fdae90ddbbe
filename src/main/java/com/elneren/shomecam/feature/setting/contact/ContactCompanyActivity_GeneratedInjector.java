/*
 * Declares the method the component calls to inject a ContactCompanyActivity.
 */
package com.elneren.shomecam.feature.setting.contact;

public interface ContactCompanyActivity_GeneratedInjector {
  void injectContactCompanyActivity(ContactCompanyActivity contactCompanyActivity);
}
