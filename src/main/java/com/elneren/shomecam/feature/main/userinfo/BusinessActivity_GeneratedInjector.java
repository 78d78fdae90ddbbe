/*
 * Declares the one method that hands a BusinessActivity its injected dependencies.
 */
package com.elneren.shomecam.feature.main.userinfo;

public interface BusinessActivity_GeneratedInjector {
  void injectBusinessActivity(BusinessActivity businessActivity);
}
