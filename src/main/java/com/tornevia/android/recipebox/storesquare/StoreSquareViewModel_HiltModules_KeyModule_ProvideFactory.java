/*
 * Exposes KeyModule's class-name string as a Factory<String>. get() and provide() both call
 * KeyModule.provide() and reject a null result.
 */
package com.tornevia.android.recipebox.storesquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lets create() return one shared instance, built on first access, which is possible because the
   * factory holds no state.
   */
  private static final class InstanceHolder {
    private static final StoreSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
