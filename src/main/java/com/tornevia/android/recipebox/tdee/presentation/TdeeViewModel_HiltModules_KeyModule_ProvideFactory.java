/*
 * Wraps TdeeViewModel_HiltModules.KeyModule.provide in a stateless Dagger factory that returns the
 * view model's key string.
 */
package com.tornevia.android.recipebox.tdee.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TdeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TdeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The method returns a
    // literal, so that check cannot fail here.
    return Preconditions.checkNotNullFromProvides(TdeeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TdeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TdeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
