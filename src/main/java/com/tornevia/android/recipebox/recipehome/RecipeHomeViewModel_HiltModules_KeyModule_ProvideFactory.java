/*
 * Supplies the RecipeHomeViewModel key string from KeyModule.provide() through a stateless factory
 * that is shared as a single instance.
 */
package com.tornevia.android.recipebox.recipehome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so INSTANCE is created once, lazily, and every create()
    // call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(RecipeHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
