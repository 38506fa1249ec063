/*
 * Supplies the MealPlanViewModel key string as a Factory. Both get() and the static provide
 * delegate to KeyModule.provide and reject a null result.
 */
package com.tornevia.android.recipebox.mealplan;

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
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MealPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates the stateless shared instance only on first access, following
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final MealPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
