/*
 * Exposes CheckedPageViewModel's key string as a Dagger factory. All create calls share one
 * instance, which is built lazily when the nested holder class is first loaded.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckedPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckedPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(CheckedPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckedPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckedPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
