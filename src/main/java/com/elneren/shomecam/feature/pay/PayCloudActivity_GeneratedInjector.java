/*
 * Declares the one method that hands a PayCloudActivity its injected dependencies.
 */
package com.elneren.shomecam.feature.pay;

public interface PayCloudActivity_GeneratedInjector {
  void injectPayCloudActivity(PayCloudActivity payCloudActivity);
}
