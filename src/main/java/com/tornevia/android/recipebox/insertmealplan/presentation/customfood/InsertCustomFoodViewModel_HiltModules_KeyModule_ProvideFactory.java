/*
 * Gives Dagger the InsertCustomFoodViewModel key string through one shared factory instance. Both
 * get and provide defer to KeyModule.provide and reject a null result.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.customfood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertCustomFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertCustomFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertCustomFoodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this holder's instance once, when create first touches it, and later calls
   * return that same object.
   */
  private static final class InstanceHolder {
    private static final InsertCustomFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertCustomFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
