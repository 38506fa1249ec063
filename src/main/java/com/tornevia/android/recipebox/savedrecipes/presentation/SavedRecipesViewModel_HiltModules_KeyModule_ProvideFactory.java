/*
 * Exposes SavedRecipesViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String,
 * through one shared instance because the factory is stateless.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, but the module returns a string literal, so this
    // check passes.
    return Preconditions.checkNotNullFromProvides(SavedRecipesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so the single instance is created lazily and
   * thread-safely by JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final SavedRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
