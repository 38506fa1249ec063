/*
 * Exposes KeyModule's class-name key for the shopping-list view model as a Dagger Factory, backed
 * by one lazily created shared instance.
 */
package com.tornevia.android.recipebox.addtoshoppinglist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddToShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module's provide method returns null, so a null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(AddToShoppinglistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the singleton until create() first touches it, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddToShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToShoppinglistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
