/*
 * Dagger factory for KeyModule's set entry. Both get() and provide() return the view model's class
 * name, and checkNotNullFromProvides rejects null. The factory is stateless, so create() always
 * returns one shared instance.
 */
package com.tornevia.android.recipebox.customfoodselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomFoodSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so the single instance is built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final CustomFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomFoodSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
