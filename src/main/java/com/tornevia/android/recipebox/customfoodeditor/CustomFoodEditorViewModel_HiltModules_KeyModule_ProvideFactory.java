/*
 * Dagger factory for KeyModule's set entry. Both get() and the static provide() return the view
 * model's class name, and checkNotNullFromProvides rejects a null result. The factory holds no
 * state, so create() returns one shared instance.
 */
package com.tornevia.android.recipebox.customfoodeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomFoodEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomFoodEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomFoodEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CustomFoodEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomFoodEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
