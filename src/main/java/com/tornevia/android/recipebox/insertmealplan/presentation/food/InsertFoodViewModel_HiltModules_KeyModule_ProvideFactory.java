/*
 * Supplies the InsertFoodViewModel key string from KeyModule as a Dagger Factory, sharing one
 * stateless factory instance across callers.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.food;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is a nested class, so the JVM creates INSTANCE lazily and only once, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertFoodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsertFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
