/*
 * Hands Dagger the view-model key string from KeyModule.provide through one shared factory
 * instance, which holds no state.
 */
package com.tornevia.android.recipebox.shoppinglist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's field is initialized when InstanceHolder is first accessed, so class loading
    // creates the singleton lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ShoppinglistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
