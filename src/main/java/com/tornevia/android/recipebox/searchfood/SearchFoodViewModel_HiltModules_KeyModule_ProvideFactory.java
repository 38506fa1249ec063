/*
 * Supplies the SearchFoodViewModel key string as a Dagger Factory. The class holds no state, so
 * create returns one shared instance. Both get() and the static provide return KeyModule's string
 * after a non-null check.
 */
package com.tornevia.android.recipebox.searchfood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(SearchFoodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, and JVM class
   * initialization makes that happen once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
