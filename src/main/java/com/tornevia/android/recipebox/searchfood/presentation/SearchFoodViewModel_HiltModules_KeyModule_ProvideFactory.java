/*
 * Supplies the SearchFoodViewModel key string through one shared factory object. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method returns
 * null.
 */
package com.tornevia.android.recipebox.searchfood.presentation;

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
    return Preconditions.checkNotNullFromProvides(SearchFoodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
