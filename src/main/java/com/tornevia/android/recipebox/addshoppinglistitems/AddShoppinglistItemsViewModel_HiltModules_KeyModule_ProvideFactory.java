/*
 * Supplies the key string from KeyModule.provide through one shared factory instance. The value is
 * checked for null before it is returned.
 */
package com.tornevia.android.recipebox.addshoppinglistitems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddShoppinglistItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the instance and static paths return the same string.
    return provide();
  }

  public static AddShoppinglistItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns a string
    // literal.
    return Preconditions.checkNotNullFromProvides(AddShoppinglistItemsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final AddShoppinglistItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddShoppinglistItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
