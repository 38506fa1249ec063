/*
 * Exposes the InsertSavedRecipeViewModel key string as a Dagger Factory, delegating to
 * KeyModule.provide and rejecting a null result.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.recipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertSavedRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertSavedRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held by InstanceHolder, which the JVM initializes lazily and
    // once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertSavedRecipeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsertSavedRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertSavedRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
