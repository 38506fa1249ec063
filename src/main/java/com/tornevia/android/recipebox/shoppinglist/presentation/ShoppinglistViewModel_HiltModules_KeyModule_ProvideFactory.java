/*
 * Exposes ShoppinglistViewModel's key string by delegating to KeyModule.provide and rejecting a
 * null result through checkNotNullFromProvides. create hands back one shared instance.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShoppinglistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first read of INSTANCE, which the JVM performs once, so every caller of
   * create gets the same object.
   */
  private static final class InstanceHolder {
    private static final ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
