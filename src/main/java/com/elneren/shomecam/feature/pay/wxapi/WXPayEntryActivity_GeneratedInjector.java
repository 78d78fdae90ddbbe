/*
 * Declares the one method that hands a WXPayEntryActivity its injected dependencies.
 */
package com.elneren.shomecam.feature.pay.wxapi;

public interface WXPayEntryActivity_GeneratedInjector {
  void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity);
}
