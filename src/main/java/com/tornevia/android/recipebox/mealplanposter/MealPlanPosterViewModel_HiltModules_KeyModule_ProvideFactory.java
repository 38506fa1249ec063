/*
 * Exposes KeyModule.provide as a Dagger Factory for the poster view model's class-name key. Both
 * get and the static provide check the result for null before returning it.
 */
package com.tornevia.android.recipebox.mealplanposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanPosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so INSTANCE is built once, on demand.
   */
  private static final class InstanceHolder {
    private static final MealPlanPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
