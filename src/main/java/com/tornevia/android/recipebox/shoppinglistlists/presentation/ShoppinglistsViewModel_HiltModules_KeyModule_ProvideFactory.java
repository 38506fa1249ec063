/*
 * Exposes ShoppinglistsViewModel_HiltModules.KeyModule.provide as a Dagger factory that returns
 * the view model's class-name key.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppinglistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppinglistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns one shared instance that the holder
    // class builds lazily the first time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShoppinglistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppinglistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppinglistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
