/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get() and the static provide()
 * go through KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PantryEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created the first time create() touches this holder, and the JVM runs that
   * initialization once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PantryEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
