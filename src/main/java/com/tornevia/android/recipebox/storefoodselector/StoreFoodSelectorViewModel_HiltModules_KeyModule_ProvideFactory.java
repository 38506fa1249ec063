/*
 * Supplies the view-model key string to Dagger. get() and the static provide() both delegate to
 * KeyModule.provide(), which fails on a null result. create() returns one shared, stateless
 * instance.
 */
package com.tornevia.android.recipebox.storefoodselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreFoodSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it, and the class loader
   * makes that one-time initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final StoreFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
