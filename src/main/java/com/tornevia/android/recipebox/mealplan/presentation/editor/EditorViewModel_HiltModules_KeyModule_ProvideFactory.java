package com.tornevia.android.recipebox.mealplan.presentation.editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KeyModule's EditorViewModel key string as a Dagger Factory, with a single instance
 * returned by create().
 */
public final class EditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide() yields null, so a null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(EditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create() call, giving one lazily built instance without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final EditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
