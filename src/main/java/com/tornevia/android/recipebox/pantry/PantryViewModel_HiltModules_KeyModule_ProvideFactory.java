/*
 * Supplies the PantryViewModel key string to Dagger; get() and provide() both call
 * KeyModule.provide() and reject a null result, and create() returns one shared factory.
 */
package com.tornevia.android.recipebox.pantry;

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
   * The holder class defers building the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final PantryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PantryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
