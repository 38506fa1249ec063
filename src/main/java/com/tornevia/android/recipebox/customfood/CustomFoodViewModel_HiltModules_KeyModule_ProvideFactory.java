/*
 * Supplies the view model key string from CustomFoodViewModel_HiltModules.KeyModule through a
 * shared, stateless factory.
 */
package com.tornevia.android.recipebox.customfood;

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
    // checkNotNullFromProvides throws on null, but KeyModule.provide returns a string literal, so
    // the check always passes here.
    return Preconditions.checkNotNullFromProvides(CustomFoodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
