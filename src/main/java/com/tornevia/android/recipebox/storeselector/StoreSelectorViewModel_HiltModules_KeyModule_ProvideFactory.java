/*
 * Exposes KeyModule's class-name string as a Factory<String>. get() and provide() both return
 * KeyModule.provide() after a null check.
 */
package com.tornevia.android.recipebox.storeselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lets create() return one shared instance, built on first access, which is possible because the
   * factory holds no state.
   */
  private static final class InstanceHolder {
    private static final StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
