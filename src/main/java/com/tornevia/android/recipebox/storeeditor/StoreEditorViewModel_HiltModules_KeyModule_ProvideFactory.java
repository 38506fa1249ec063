/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the StoreEditorViewModel key can be
 * supplied to a Dagger graph.
 */
package com.tornevia.android.recipebox.storeeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(StoreEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
