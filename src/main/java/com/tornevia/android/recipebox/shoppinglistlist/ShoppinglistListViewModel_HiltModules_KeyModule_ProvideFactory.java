/*
 * Supplies the list view model's key string as a Dagger Factory. get and provide both return
 * KeyModule.provide after Preconditions.checkNotNullFromProvides checks it. create always returns
 * one shared instance from a holder class.
 */
package com.tornevia.android.recipebox.shoppinglistlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppinglistListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppinglistListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShoppinglistListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created only when create first touches this holder, and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShoppinglistListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppinglistListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
