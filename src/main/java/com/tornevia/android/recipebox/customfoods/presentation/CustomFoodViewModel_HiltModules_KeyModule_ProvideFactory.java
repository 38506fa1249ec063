/*
 * Supplies the custom foods key string from KeyModule as a Dagger Factory. create returns one
 * shared instance from the nested InstanceHolder, which the JVM initialises on first access.
 * provide passes KeyModule.provide through Preconditions.checkNotNullFromProvides, so a null key
 * fails at once.
 */
package com.tornevia.android.recipebox.customfoods.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomFoodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
