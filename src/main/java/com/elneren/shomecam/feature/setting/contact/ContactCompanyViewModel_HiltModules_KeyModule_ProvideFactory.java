/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create returns one shared instance kept in a
 * nested holder class, which the JVM initializes on first access.
 */
package com.elneren.shomecam.feature.setting.contact;

import dagger.internal.Factory;

public final class ContactCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static ContactCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ContactCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
