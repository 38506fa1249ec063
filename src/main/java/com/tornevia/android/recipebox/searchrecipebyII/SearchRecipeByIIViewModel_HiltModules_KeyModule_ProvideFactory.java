/*
 * Exposes KeyModule's key string as a Factory. The instance is shared, and get() simply returns
 * provide().
 */
package com.tornevia.android.recipebox.searchrecipebyII;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRecipeByIIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchRecipeByIIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised by the JVM the first time it is accessed, so the single
    // factory is created lazily and exactly once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. The returned literal is never null, so the check
    // always passes here.
    return Preconditions.checkNotNullFromProvides(SearchRecipeByIIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchRecipeByIIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRecipeByIIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
