/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory that yields the view model's key
 * string.
 */
package com.tornevia.android.recipebox.pantryeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() returns null, so a null key is never contributed.
    return Preconditions.checkNotNullFromProvides(PantryEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use, which creates INSTANCE lazily.
   */
  private static final class InstanceHolder {
    private static final PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
