/*
 * Exposes KeyModule's class-name key as a Dagger Factory, backed by one lazily created shared
 * instance.
 */
package com.tornevia.android.recipebox.addtomealplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToMealPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddToMealPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module's provide method returns null, so a null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(AddToMealPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the singleton until create() first touches it, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddToMealPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToMealPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
