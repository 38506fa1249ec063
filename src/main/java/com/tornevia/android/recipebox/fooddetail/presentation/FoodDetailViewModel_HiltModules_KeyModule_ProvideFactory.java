/*
 * Hands the FoodDetailViewModel key string to Dagger through one shared factory instance. Both get
 * and provide delegate to KeyModule.provide and reject a null result.
 */
package com.tornevia.android.recipebox.fooddetail.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when this holder class is first initialised, which the JVM does once, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final FoodDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
