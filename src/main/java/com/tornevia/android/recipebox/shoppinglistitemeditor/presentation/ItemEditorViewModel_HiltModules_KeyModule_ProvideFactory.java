/*
 * Wraps KeyModule's class-name string as a Factory. get() and the static provide() both delegate
 * to KeyModule.provide(), and checkNotNullFromProvides fails if that returns null.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * One shared instance lives in the nested holder class. The JVM initializes the holder on first
   * access, so the instance is created lazily without locking.
   */
  public static ItemEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
