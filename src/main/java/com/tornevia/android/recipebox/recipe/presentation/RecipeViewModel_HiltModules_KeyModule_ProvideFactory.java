/*
 * Singleton Dagger factory for the key string that RecipeViewModel_HiltModules.KeyModule
 * contributes to a set.
 */
package com.tornevia.android.recipebox.recipe.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single shared instance until create is first called,
    // and JVM class initialization makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, since a provides method may not yield null
    // here.
    return Preconditions.checkNotNullFromProvides(RecipeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
