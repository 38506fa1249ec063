/*
 * Supplies the view model key string from KeyModule.provide() to Dagger, wrapped in a non-null
 * check that throws if the module ever returns null.
 */
package com.tornevia.android.recipebox.pantry.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PantryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PantryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PantryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates the single shared factory lazily and thread-safely on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final PantryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PantryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
