/*
 * Supplies the view-model key string to Dagger. get() and the static provide() both delegate to
 * KeyModule.provide(), which fails on a null result. create() hands out one shared, stateless
 * instance.
 */
package com.tornevia.android.recipebox.storemodalselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModalSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreModalSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreModalSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and the class loader
   * guarantees that this happens only once.
   */
  private static final class InstanceHolder {
    private static final StoreModalSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreModalSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
