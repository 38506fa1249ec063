/*
 * Supplies the RecipeViewModel key string to the graph by delegating to KeyModule.provide() and
 * throwing if that call yields null.
 */
package com.tornevia.android.recipebox.recipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the JVM initializes the holder class once, on first access, so
    // no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
