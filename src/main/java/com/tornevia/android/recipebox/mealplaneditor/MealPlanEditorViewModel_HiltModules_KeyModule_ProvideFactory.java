/*
 * Acts as a Dagger factory that exposes KeyModule's view-model key string. Every create call
 * returns one shared instance, held in a nested class so that it is built only when create first
 * runs.
 */
package com.tornevia.android.recipebox.mealplaneditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(MealPlanEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealPlanEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
