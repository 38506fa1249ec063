/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model's class-name key. Both get and
 * the static provide return that string after a non-null check.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanItemSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanItemSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanItemSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class loads only when create first runs, so the single shared INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    private static final MealPlanItemSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanItemSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
