/*
 * Exposes the CategoryListViewModel key string from KeyModule as a Dagger Factory. The create
 * method returns the single instance kept in InstanceHolder, which the JVM initializes on first
 * access. The provide method passes the module result through checkNotNullFromProvides, so a null
 * key fails at once.
 */
package com.tornevia.android.recipebox.categorylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
