/*
 * Supplies the key string from KeyModule.provide and rejects a null result through
 * Preconditions.checkNotNullFromProvides; the factory holds no state, so one instance is shared.
 */
package com.tornevia.android.recipebox.searchrecipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchRecipeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
