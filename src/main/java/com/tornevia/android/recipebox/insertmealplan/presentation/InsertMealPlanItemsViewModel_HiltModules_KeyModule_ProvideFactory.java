/*
 * Supplies the InsertMealPlanItemsViewModel key string to Dagger via a single shared factory. Both
 * get and provide call KeyModule.provide and fail on a null return.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertMealPlanItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertMealPlanItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertMealPlanItemsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder once, on the first create call, so every caller receives the
   * same instance.
   */
  private static final class InstanceHolder {
    private static final InsertMealPlanItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertMealPlanItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
