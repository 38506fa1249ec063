/*
 * Exposes the MealPlanDataViewModel KeyModule string as a Dagger Factory backed by one shared
 * instance.
 */
package com.tornevia.android.recipebox.mealplandata.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object, created when the JVM first initializes InstanceHolder, which
    // gives lazy setup with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, enforcing Dagger's rule that a provides method may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(MealPlanDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealPlanDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
