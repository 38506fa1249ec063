/*
 * Supplies the SearchByNameViewModel key string through one shared factory object. get and provide
 * both delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method returns
 * null.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchByNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchByNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchByNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final SearchByNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchByNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
