/*
 * Supplies the view model's key string by calling KeyModule.provide and passing the result through
 * checkNotNullFromProvides, which throws on null. create always returns one shared, stateless
 * instance.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchByIngredientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchByIngredientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchByIngredientViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised only when create first reads INSTANCE, and the JVM runs that
   * initialisation once, so the instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SearchByIngredientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchByIngredientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
