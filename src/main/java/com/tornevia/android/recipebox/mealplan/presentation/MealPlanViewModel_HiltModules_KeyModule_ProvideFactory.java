/*
 * Exposes KeyModule's view-model key string through Dagger's Factory interface, using one shared
 * instance of this class.
 */
package com.tornevia.android.recipebox.mealplan.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(MealPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the single instance is built lazily without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final MealPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
