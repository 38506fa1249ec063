/*
 * Supplies the CopyShoppinglistViewModel key string from KeyModule as a Dagger Factory. create
 * always returns one shared instance from a nested holder class, which the JVM initializes on
 * first use. get and provide both route through checkNotNullFromProvides, which throws if the
 * value is null.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopyShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CopyShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CopyShoppinglistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CopyShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
